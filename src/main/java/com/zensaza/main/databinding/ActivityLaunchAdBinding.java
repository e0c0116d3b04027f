/*
 * Binds the activity_launch_ad layout, whose root is a FrameLayout, to a StartupView field and a
 * TextView field. inflate builds the tree and calls bind. bind looks up start_up_view and then
 * tv_debug_txt, throwing a NullPointerException that names the first one absent, so a returned
 * binding never holds null fields.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaza.main.R;
import com.zensaza.main.view.StartupView;

public final class ActivityLaunchAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StartupView startUpView;

  @NonNull
  public final TextView tvDebugTxt;

  private ActivityLaunchAdBinding(@NonNull FrameLayout rootView, @NonNull StartupView startUpView,
      @NonNull TextView tvDebugTxt) {
    this.rootView = rootView;
    this.startUpView = startUpView;
    this.tvDebugTxt = tvDebugTxt;
  }

  /**
   * Narrows the return type to FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.activity_launch_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.start_up_view;
      StartupView startUpView = rootView.findViewById(id);
      if (startUpView == null) {
        break missingId;
      }

      id = R.id.tv_debug_txt;
      TextView tvDebugTxt = rootView.findViewById(id);
      if (tvDebugTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. bind on a tree with another root type
      // throws ClassCastException even if both ids are found.
      return new ActivityLaunchAdBinding((FrameLayout) rootView, startUpView, tvDebugTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
