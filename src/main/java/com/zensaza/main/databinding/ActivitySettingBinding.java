/*
 * Binds the settings screen layout to typed fields. inflate loads activity_setting and gives its
 * root to bind. bind finds a title bar, four text rows and three divider views by id in a fixed
 * order. It returns a holder of final references to them, or throws a NullPointerException naming
 * the first id missing from the layout. The holder keeps the references it was given and does not
 * look views up again.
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
import com.obraren.tool.ui.CommonTitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CommonTitleBar from a separate tool package, so the layout must use that exact class
   * (or a subclass) under common_title_bar or the cast in bind fails.
   */
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvCloseAccount;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View viewDividerLine1;

  @NonNull
  public final View viewDividerLine2;

  @NonNull
  public final View viewDividerLine3;

  /**
   * Private; only bind calls it, and only after every lookup returned non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull TextView tvAboutUs,
      @NonNull TextView tvCloseAccount, @NonNull TextView tvFeedback, @NonNull TextView tvWechat,
      @NonNull View viewDividerLine1, @NonNull View viewDividerLine2,
      @NonNull View viewDividerLine3) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvCloseAccount = tvCloseAccount;
    this.tvFeedback = tvFeedback;
    this.tvWechat = tvWechat;
    this.viewDividerLine1 = viewDividerLine1;
    this.viewDividerLine2 = viewDividerLine2;
    this.viewDividerLine3 = viewDividerLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes give no layout params at this stage, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. Attaching
    // is done explicitly next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // id is rewritten before each lookup, so leaving the block by break carries the failing id to
    // the error path. For example, if only view_divider_line2 is missing, the first six lookups
    // succeed and the message names view_divider_line2.
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = (TextView) rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_close_account;
      TextView tvCloseAccount = (TextView) rootView.findViewById(id);
      if (tvCloseAccount == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view_divider_line1;
      // The dividers are plain Views, so any view class under these ids passes; only their
      // presence is checked.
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

      // Casting the root assumes activity_setting's top element is a ConstraintLayout; another
      // root type throws ClassCastException here.
      return new ActivitySettingBinding((ConstraintLayout) rootView, commonTitleBar, tvAboutUs,
          tvCloseAccount, tvFeedback, tvWechat, viewDividerLine1, viewDividerLine2,
          viewDividerLine3);
    }
    // getResourceName yields the id's full name, of the form package:id/entry, so the message
    // points to the layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
