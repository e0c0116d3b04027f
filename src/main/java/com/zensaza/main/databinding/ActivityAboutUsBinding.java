/*
 * Binds the views of the activity_about_us layout to typed fields, so an activity can use them
 * without doing its own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind also accepts a tree that was inflated elsewhere. It finds each required child by id
 * in a fixed order and passes them all to the private constructor. A missing child stops binding
 * with an exception that names its id, so a returned binding always has every field set. The
 * fields are final and refer to views inside the tree that getRoot returns.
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

import com.zensaza.main.R;
import com.obraren.tool.ui.CommonTitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. A tree whose root has another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvChannelInfo;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View viewDividerLine;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppInfo, @NonNull TextView tvChannelInfo, @NonNull TextView tvDeviceId,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSlogan,
      @NonNull TextView tvUserProtocol, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.ivAppIcon = ivAppIcon;
    this.tvAppInfo = tvAppInfo;
    this.tvChannelInfo = tvChannelInfo;
    this.tvDeviceId = tvDeviceId;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSlogan = tvSlogan;
    this.tvUserProtocol = tvUserProtocol;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params. Attaching
    // is done by hand below, so bind always receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_info;
      TextView tvAppInfo = rootView.findViewById(id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_channel_info;
      TextView tvChannelInfo = rootView.findViewById(id);
      if (tvChannelInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = rootView.findViewById(id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = rootView.findViewById(id);
      if (viewDividerLine == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, commonTitleBar, ivAppIcon,
          tvAppInfo, tvChannelInfo, tvDeviceId, tvPrivacyPolicy, tvSlogan, tvUserProtocol,
          viewDividerLine);
    }
    // Reached only through a break, so id holds the first id that found no view. getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
