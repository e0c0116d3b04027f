/*
 * Binds the views of the activity_carp_fruit_card layout, among them a Lottie animation view, to
 * typed final fields. inflate creates the tree, attaches it to a parent if asked, and passes its
 * root to bind. bind looks up the seven children by id in declaration order and calls the private
 * constructor only once all of them are found. The first absent id ends binding with a
 * NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;

public final class ActivityCarpFruitCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LottieAnimationView lottieLightView;

  @NonNull
  public final TextView tvLotteryBtn;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after each argument was checked to be non-null, so the NonNull marks on
   * the fields hold.
   */
  private ActivityCarpFruitCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivLight, @NonNull ImageView ivTitle,
      @NonNull LottieAnimationView lottieLightView, @NonNull TextView tvLotteryBtn,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCloseBtn = ivCloseBtn;
    this.ivLight = ivLight;
    this.ivTitle = ivTitle;
    this.lottieLightView = lottieLightView;
    this.tvLotteryBtn = tvLotteryBtn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpFruitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the returned root has
    // no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpFruitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carp_fruit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the same id checks apply in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCarpFruitCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the message names the
      // earliest one here, for example iv_card before tv_tip.
      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lottie_light_view;
      LottieAnimationView lottieLightView = rootView.findViewById(id);
      if (lottieLightView == null) {
        break missingId;
      }

      id = R.id.tv_lottery_btn;
      TextView tvLotteryBtn = rootView.findViewById(id);
      if (tvLotteryBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout.
      return new ActivityCarpFruitCardBinding((ConstraintLayout) rootView, ivCard, ivCloseBtn,
          ivLight, ivTitle, lottieLightView, tvLotteryBtn, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
