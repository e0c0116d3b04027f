/*
 * Binds the twelve required child views of the activity_carp_fruit_exit_app layout to typed final
 * fields next to the root. They include nested ConstraintLayouts, a FrameLayout and a Lottie
 * animation view. Control runs one way: an inflate overload creates the tree and calls bind, and
 * bind resolves every id against the given root before it calls the private constructor. Any
 * absent id aborts with a NullPointerException naming that id, so callers get either a fully bound
 * object or an exception, never nulls. Nothing is cached, and each bind call repeats the lookups.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;

public final class ActivityCarpFruitExitAppBinding implements ViewBinding {
  /**
   * Not exposed as a field. getRoot returns it typed as ConstraintLayout, narrowing the View that
   * ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LottieAnimationView lottieGuideView;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsProbability;

  @NonNull
  public final TextView tvGoodsProbabilityTitle;

  @NonNull
  public final TextView tvLotteryBtn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate.
   */
  private ActivityCarpFruitExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivGoods,
      @NonNull LottieAnimationView lottieGuideView, @NonNull TextView tvGiveUp,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsProbability,
      @NonNull TextView tvGoodsProbabilityTitle, @NonNull TextView tvLotteryBtn,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.clMain = clMain;
    this.flAdContainer = flAdContainer;
    this.ivGoods = ivGoods;
    this.lottieGuideView = lottieGuideView;
    this.tvGiveUp = tvGiveUp;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsProbability = tvGoodsProbability;
    this.tvGoodsProbabilityTitle = tvGoodsProbabilityTitle;
    this.tvLotteryBtn = tvLotteryBtn;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpFruitExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false. With a non-null parent and false, the
   * parent shapes the root's layout params but the root stays unattached.
   */
  @NonNull
  public static ActivityCarpFruitExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carp_fruit_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding goes through bind on the layout root, not on parent, so lookups stay within this
    // layout even after it is added to a parent that has other children.
    return bind(root);
  }

  @NonNull
  public static ActivityCarpFruitExitAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // cl_goods is checked first, so a layout lacking both cl_goods and tv_title reports
      // cl_goods.
      id = R.id.cl_goods;
      ConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.lottie_guide_view;
      LottieAnimationView lottieGuideView = rootView.findViewById(id);
      if (lottieGuideView == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_probability;
      TextView tvGoodsProbability = rootView.findViewById(id);
      if (tvGoodsProbability == null) {
        break missingId;
      }

      id = R.id.tv_goods_probability_title;
      TextView tvGoodsProbabilityTitle = rootView.findViewById(id);
      if (tvGoodsProbabilityTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCarpFruitExitAppBinding((ConstraintLayout) rootView, clGoods, clMain,
          flAdContainer, ivGoods, lottieGuideView, tvGiveUp, tvGoodsName, tvGoodsProbability,
          tvGoodsProbabilityTitle, tvLotteryBtn, tvTip, tvTitle);
    }
    // id still holds the failed lookup's id at this point, because each step assigns id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_tip yields a message ending in id/tv_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
