/*
 * Binds the second new-user guide layout to typed fields. inflate loads activity_new_user_guide2
 * and passes its root to bind. bind resolves twelve child views by id in declaration order and
 * reuses the root itself as clRoot. It then either returns a holder whose public final fields
 * point at those views, or throws a NullPointerException naming the first id not found. getRoot
 * and clRoot return the same ConstraintLayout object.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;
import com.zensaza.main.newuser.view.LotteryTipView;

public final class ActivityNewUserGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLottery;

  /**
   * Same object as rootView: bind fills it from the root without a lookup, so it is never reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final LottieAnimationView lottieGiftView;

  @NonNull
  public final LotteryTipView lottieTipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceRv;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewLight1;

  @NonNull
  public final View viewLight2;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * clRoot.
   */
  private ActivityNewUserGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLottery, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivCloseBtn,
      @NonNull LottieAnimationView lottieGiftView, @NonNull LotteryTipView lottieTipView,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull Space spaceRv,
      @NonNull View viewBg, @NonNull View viewBtn, @NonNull View viewLight1,
      @NonNull View viewLight2) {
    this.rootView = rootView;
    this.clLottery = clLottery;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
    this.ivCloseBtn = ivCloseBtn;
    this.lottieGiftView = lottieGiftView;
    this.lottieTipView = lottieTipView;
    this.recyclerView = recyclerView;
    this.space = space;
    this.spaceRv = spaceRv;
    this.viewBg = viewBg;
    this.viewBtn = viewBtn;
    this.viewLight1 = viewLight1;
    this.viewLight2 = viewLight2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes produce no layout params at
    // this point; the root is neither attached nor sized for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_new_user_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserGuide2Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Every step writes id before its lookup, so a break leaves id on the first view not found.
    // For instance, a missing lottie_tip_view exits after lottie_gift_view succeeded, with id
    // equal to R.id.lottie_tip_view.
    missingId: {
      id = R.id.cl_lottery;
      ConstraintLayout clLottery = (ConstraintLayout) rootView.findViewById(id);
      if (clLottery == null) {
        break missingId;
      }

      // The root needs no search or null check because rootView is required to be non-null. This
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = (ImageView) rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.lottie_gift_view;
      LottieAnimationView lottieGiftView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieGiftView == null) {
        break missingId;
      }

      id = R.id.lottie_tip_view;
      // Like the other casts here, this one fails with ClassCastException instead of the
      // missing-view error if the id belongs to a view of another type.
      LotteryTipView lottieTipView = (LotteryTipView) rootView.findViewById(id);
      if (lottieTipView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      // A Space takes room in the layout but draws nothing. Both spaces are still required, so
      // removing either from the layout makes bind throw.
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_rv;
      Space spaceRv = (Space) rootView.findViewById(id);
      if (spaceRv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_light1;
      // findViewById searches rootView and its descendants and returns the first match, so if two
      // views in this layout shared an id, only one could be bound.
      View viewLight1 = rootView.findViewById(id);
      if (viewLight1 == null) {
        break missingId;
      }

      id = R.id.view_light2;
      View viewLight2 = rootView.findViewById(id);
      if (viewLight2 == null) {
        break missingId;
      }

      return new ActivityNewUserGuide2Binding((ConstraintLayout) rootView, clLottery, clRoot,
          flAdContainer, ivCloseBtn, lottieGiftView, lottieTipView, recyclerView, space, spaceRv,
          viewBg, viewBtn, viewLight1, viewLight2);
    }
    // Reached only by a break; id at this point is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
