/*
 * Binds the lottery-feature list-item layout, a ConstraintLayout holding four TextViews, into one
 * object with a typed field per view. Either inflate overload creates the view tree detached,
 * optionally adds it to the given parent, and hands it to bind. bind resolves the four children in
 * a fixed order and returns the binding only when all are present.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaza.main.R;

public final class ItemRvMineLotteryFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwardedList;

  @NonNull
  public final TextView tvExchangeMall;

  @NonNull
  public final TextView tvJoinRecord;

  @NonNull
  public final TextView tvLotteryRecord;

  private ItemRvMineLotteryFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAwardedList, @NonNull TextView tvExchangeMall,
      @NonNull TextView tvJoinRecord, @NonNull TextView tvLotteryRecord) {
    this.rootView = rootView;
    this.tvAwardedList = tvAwardedList;
    this.tvExchangeMall = tvExchangeMall;
    this.tvJoinRecord = tvJoinRecord;
    this.tvLotteryRecord = tvLotteryRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineLotteryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineLotteryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets bind see the inflated item root rather than the parent, which
    // inflate would otherwise return; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_rv_mine_lottery_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMineLotteryFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The first null lookup jumps past the return with id still set to that view, so later lookups
    // are skipped. For instance, a missing tv_exchange_mall yields a message ending in
    // id/tv_exchange_mall even if tv_join_record is also absent.
    missingId: {
      id = R.id.tv_awarded_list;
      TextView tvAwardedList = rootView.findViewById(id);
      if (tvAwardedList == null) {
        break missingId;
      }

      id = R.id.tv_exchange_mall;
      TextView tvExchangeMall = rootView.findViewById(id);
      if (tvExchangeMall == null) {
        break missingId;
      }

      id = R.id.tv_join_record;
      TextView tvJoinRecord = rootView.findViewById(id);
      if (tvJoinRecord == null) {
        break missingId;
      }

      id = R.id.tv_lottery_record;
      TextView tvLotteryRecord = rootView.findViewById(id);
      if (tvLotteryRecord == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRvMineLotteryFeatureBinding((ConstraintLayout) rootView, tvAwardedList,
          tvExchangeMall, tvJoinRecord, tvLotteryRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
