/*
 * Binds the item_rv_review_mine_feature layout: a ConstraintLayout root holding a constraint
 * Group, six TextViews and five plain divider Views, each exposed as a public final field. Both
 * inflate overloads create the tree detached, attach it to the parent only on request, then call
 * bind. bind resolves the twelve children one by one in field order. It builds the binding only
 * when every lookup succeeds and otherwise throws an exception naming the first missing id.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zensaza.main.R;

public final class ItemRvReviewMineFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references in
   * the layout; it is not a visible container.
   */
  @NonNull
  public final Group groupLogout;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessagePush;

  /**
   * The divider fields are typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine2;

  @NonNull
  public final View viewDividerLine3;

  @NonNull
  public final View viewDividerLine4;

  @NonNull
  public final View viewDividerLine5;

  private ItemRvReviewMineFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLogout, @NonNull TextView tvAboutUs, @NonNull TextView tvCloseAccount,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvFeedback, @NonNull TextView tvLogout,
      @NonNull TextView tvMessagePush, @NonNull View viewDividerLine1,
      @NonNull View viewDividerLine2, @NonNull View viewDividerLine3,
      @NonNull View viewDividerLine4, @NonNull View viewDividerLine5) {
    this.rootView = rootView;
    this.groupLogout = groupLogout;
    this.tvAboutUs = tvAboutUs;
    this.tvCloseAccount = tvCloseAccount;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvMessagePush = tvMessagePush;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewDividerLine3 = viewDividerLine3;
    this.viewDividerLine4 = viewDividerLine4;
    this.viewDividerLine5 = viewDividerLine5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvReviewMineFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout_ attributes are not turned into LayoutParams, so
    // whichever container later receives getRoot() supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvReviewMineFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root that bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_rv_review_mine_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvReviewMineFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each lookup overwrites id before its null check, so at the break id always matches the view
    // just found null. A layout missing both tv_feedback and view_divider_line3 reports only
    // tv_feedback, since lookups stop at the first failure.
    missingId: {
      id = R.id.group_logout;
      Group groupLogout = rootView.findViewById(id);
      if (groupLogout == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      TextView tvCloseAccount = rootView.findViewById(id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = rootView.findViewById(id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_message_push;
      TextView tvMessagePush = rootView.findViewById(id);
      if (tvMessagePush == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so these dividers need not be
      // direct children.
      id = R.id.view_divider_line1;
      View viewDividerLine1 = rootView.findViewById(id);
      if (viewDividerLine1 == null) {
        break missingId;
      }

      id = R.id.view_divider_line2;
      View viewDividerLine2 = rootView.findViewById(id);
      if (viewDividerLine2 == null) {
        break missingId;
      }

      id = R.id.view_divider_line3;
      View viewDividerLine3 = rootView.findViewById(id);
      if (viewDividerLine3 == null) {
        break missingId;
      }

      id = R.id.view_divider_line4;
      View viewDividerLine4 = rootView.findViewById(id);
      if (viewDividerLine4 == null) {
        break missingId;
      }

      id = R.id.view_divider_line5;
      View viewDividerLine5 = rootView.findViewById(id);
      if (viewDividerLine5 == null) {
        break missingId;
      }

      // Arguments follow constructor order; the cast fails with a ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new ItemRvReviewMineFeatureBinding((ConstraintLayout) rootView, groupLogout,
          tvAboutUs, tvCloseAccount, tvCurrentVersion, tvFeedback, tvLogout, tvMessagePush,
          viewDividerLine1, viewDividerLine2, viewDividerLine3, viewDividerLine4, viewDividerLine5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
