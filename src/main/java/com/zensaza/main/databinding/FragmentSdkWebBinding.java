/*
 * Binds fragment_sdk_web, a FrameLayout root holding one FrameLayout. With a single required view,
 * bind checks it directly without a labeled block, throwing if it is missing and otherwise
 * returning the binding.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensaza.main.R;

public final class FragmentSdkWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private FragmentSdkWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSdkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.fragment_sdk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdkWebBinding bind(@NonNull View rootView) {
    int id = R.id.fl_fragment;
    FrameLayout flFragment = (FrameLayout) rootView.findViewById(id);
    // A missing fl_fragment is reported by its full resource name in a NullPointerException
    // instead of yielding a binding with a null field.
    if (flFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast to FrameLayout here, so the layout root must be one.
    return new FragmentSdkWebBinding((FrameLayout) rootView, flFragment);
  }
}
