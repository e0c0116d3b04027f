/*
 * Binds the first new-user guide layout to typed fields. inflate loads activity_new_user_guide and
 * passes the root to bind. bind resolves twenty-one child views by id, in the order the fields are
 * declared. It either returns a holder of final references to them, or throws a
 * NullPointerException naming the first id it could not find. Unlike the second guide binding, the
 * root is exposed only through getRoot, not through a public field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;

public final class ActivityNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id name with a view in the second guide layout. Lookups are scoped to the root
   * passed to bind, so the two layouts do not interfere.
   */
  @NonNull
  public final ConstraintLayout clLottery;

  @NonNull
  public final FrameLayout flAdContainer;

  /**
   * Each Group is a ConstraintLayout helper that applies its visibility and elevation to the views
   * it references. Changing a group's visibility therefore hides or shows several fields below at
   * once, and setting those views' visibility one by one can be overridden by the group.
   */
  @NonNull
  public final Group groupGuide;

  @NonNull
  public final Group groupLottery;

  @NonNull
  public final Group groupLotteryCode;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivGoodsInfoBg;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLotteryCodeBg;

  @NonNull
  public final LottieAnimationView lottieViewGuide;

  @NonNull
  public final TextView tvGoodsJoin;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceUnit;

  @NonNull
  public final TextView tvGuideFinish;

  @NonNull
  public final TextView tvLotteryCode;

  @NonNull
  public final TextView tvLotteryCodeTip;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTipTxt;

  @NonNull
  public final View viewImgBg;

  /**
   * Private; every argument comes from bind after its null check, so no field of an instance is
   * ever null.
   */
  private ActivityNewUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLottery, @NonNull FrameLayout flAdContainer,
      @NonNull Group groupGuide, @NonNull Group groupLottery, @NonNull Group groupLotteryCode,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsInfoBg,
      @NonNull ImageView ivLight, @NonNull ImageView ivLotteryCodeBg,
      @NonNull LottieAnimationView lottieViewGuide, @NonNull TextView tvGoodsJoin,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceUnit, @NonNull TextView tvGuideFinish,
      @NonNull TextView tvLotteryCode, @NonNull TextView tvLotteryCodeTip,
      @NonNull TextView tvReceive, @NonNull TextView tvTipTxt, @NonNull View viewImgBg) {
    this.rootView = rootView;
    this.clLottery = clLottery;
    this.flAdContainer = flAdContainer;
    this.groupGuide = groupGuide;
    this.groupLottery = groupLottery;
    this.groupLotteryCode = groupLotteryCode;
    this.ivCloseBtn = ivCloseBtn;
    this.ivGoodsImg = ivGoodsImg;
    this.ivGoodsInfoBg = ivGoodsInfoBg;
    this.ivLight = ivLight;
    this.ivLotteryCodeBg = ivLotteryCodeBg;
    this.lottieViewGuide = lottieViewGuide;
    this.tvGoodsJoin = tvGoodsJoin;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceUnit = tvGoodsPriceUnit;
    this.tvGuideFinish = tvGuideFinish;
    this.tvLotteryCode = tvLotteryCode;
    this.tvLotteryCodeTip = tvLotteryCodeTip;
    this.tvReceive = tvReceive;
    this.tvTipTxt = tvTipTxt;
    this.viewImgBg = viewImgBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element produce no layout params
    // here and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, which is the
    // view bind must receive. Any attaching happens in the next step, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_new_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserGuideBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each step sets id before its lookup, and break jumps past the return to the error path, so
    // the error always names the first absent id in this order. For example, if tv_goods_name and
    // tv_receive are both missing, only R.id.tv_goods_name is reported, since its check runs
    // first.
    missingId: {
      id = R.id.cl_lottery;
      ConstraintLayout clLottery = (ConstraintLayout) rootView.findViewById(id);
      if (clLottery == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = (FrameLayout) rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.group_guide;
      // A Group found under this id but of another class would fail the cast with
      // ClassCastException, not the missing-view error; the same holds for every typed lookup
      // here.
      Group groupGuide = (Group) rootView.findViewById(id);
      if (groupGuide == null) {
        break missingId;
      }

      id = R.id.group_lottery;
      Group groupLottery = (Group) rootView.findViewById(id);
      if (groupLottery == null) {
        break missingId;
      }

      id = R.id.group_lottery_code;
      Group groupLotteryCode = (Group) rootView.findViewById(id);
      if (groupLotteryCode == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = (ImageView) rootView.findViewById(id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_goods_info_bg;
      ImageView ivGoodsInfoBg = (ImageView) rootView.findViewById(id);
      if (ivGoodsInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = (ImageView) rootView.findViewById(id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_lottery_code_bg;
      ImageView ivLotteryCodeBg = (ImageView) rootView.findViewById(id);
      if (ivLotteryCodeBg == null) {
        break missingId;
      }

      id = R.id.lottie_view_guide;
      // The animation view is only located here; loading or playing an animation is left to the
      // code that uses the binding.
      LottieAnimationView lottieViewGuide = (LottieAnimationView) rootView.findViewById(id);
      if (lottieViewGuide == null) {
        break missingId;
      }

      id = R.id.tv_goods_join;
      TextView tvGoodsJoin = (TextView) rootView.findViewById(id);
      if (tvGoodsJoin == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = (TextView) rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_unit;
      TextView tvGoodsPriceUnit = (TextView) rootView.findViewById(id);
      if (tvGoodsPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_guide_finish;
      TextView tvGuideFinish = (TextView) rootView.findViewById(id);
      if (tvGuideFinish == null) {
        break missingId;
      }

      id = R.id.tv_lottery_code;
      TextView tvLotteryCode = (TextView) rootView.findViewById(id);
      if (tvLotteryCode == null) {
        break missingId;
      }

      id = R.id.tv_lottery_code_tip;
      TextView tvLotteryCodeTip = (TextView) rootView.findViewById(id);
      if (tvLotteryCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = (TextView) rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_tip_txt;
      TextView tvTipTxt = (TextView) rootView.findViewById(id);
      if (tvTipTxt == null) {
        break missingId;
      }

      id = R.id.view_img_bg;
      // Kept as a plain View, so any view class under this id satisfies the lookup.
      View viewImgBg = rootView.findViewById(id);
      if (viewImgBg == null) {
        break missingId;
      }

      // The root cast requires activity_new_user_guide's top element to be a ConstraintLayout;
      // otherwise bind ends in ClassCastException after all lookups succeed.
      return new ActivityNewUserGuideBinding((ConstraintLayout) rootView, clLottery, flAdContainer,
          groupGuide, groupLottery, groupLotteryCode, ivCloseBtn, ivGoodsImg, ivGoodsInfoBg, ivLight,
          ivLotteryCodeBg, lottieViewGuide, tvGoodsJoin, tvGoodsName, tvGoodsPrice, tvGoodsPriceUnit,
          tvGuideFinish, tvLotteryCode, tvLotteryCodeTip, tvReceive, tvTipTxt, viewImgBg);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
