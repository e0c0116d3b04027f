/*
 * Binds the views of activity_time_task, two ImageViews and a LottieAnimationView under a
 * ConstraintLayout root, to final fields. Both inflate methods create the tree and hand it to
 * bind. bind checks the three IDs in order and throws on the first one absent, so a returned
 * binding never holds a null view.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;

public final class ActivityTimeTaskBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogImage;

  @NonNull
  public final LottieAnimationView lavDialogImage;

  private ActivityTimeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogImage,
      @NonNull LottieAnimationView lavDialogImage) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogImage = ivDialogImage;
    this.lavDialogImage = lavDialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller's attachToParent flag alone decides whether
    // parent.addView runs.
    View root = inflater.inflate(R.layout.activity_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call and lands on the error path, carrying whichever ID was
    // assigned last.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_image;
      ImageView ivDialogImage = (ImageView) rootView.findViewById(id);
      if (ivDialogImage == null) {
        break missingId;
      }

      id = R.id.lav_dialog_image;
      LottieAnimationView lavDialogImage = (LottieAnimationView) rootView.findViewById(id);
      if (lavDialogImage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityTimeTaskBinding((ConstraintLayout) rootView, ivDialogClose, ivDialogImage,
          lavDialogImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
