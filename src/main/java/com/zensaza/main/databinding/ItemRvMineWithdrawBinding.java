/*
 * Binds the withdraw list-item layout, a ConstraintLayout root with four TextViews, into fields
 * that callers read after inflation. inflate builds the tree detached, adds it to the parent only
 * when attachToParent is true, and returns bind's result. bind looks up each child in a fixed
 * order and either constructs the binding or throws an exception with the resource name of the
 * first id it could not find.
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

public final class ItemRvMineWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawBtn;

  @NonNull
  public final TextView tvWithdrawTitle;

  private ItemRvMineWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnit,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawBtn,
      @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBtn = tvWithdrawBtn;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that the inflater returns the item's own root, which
    // bind requires; the parent argument still lets the root get proper layout params.
    View root = inflater.inflate(R.layout.item_rv_mine_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMineWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Example: if only tv_withdraw_btn is missing, tv_unit and tv_withdraw_balance resolve, id
    // becomes R.id.tv_withdraw_btn, the break skips tv_withdraw_title and the constructor, and the
    // message names id/tv_withdraw_btn.
    missingId: {
      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = rootView.findViewById(id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_btn;
      TextView tvWithdrawBtn = rootView.findViewById(id);
      if (tvWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = rootView.findViewById(id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemRvMineWithdrawBinding((ConstraintLayout) rootView, tvUnit, tvWithdrawBalance,
          tvWithdrawBtn, tvWithdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
