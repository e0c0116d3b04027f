/*
 * Binds fragment_login_red_envelope_style, whose ConstraintLayout root holds a LinearLayout and a
 * LottieAnimationView. bind resolves fl_loading, then lottie_view, and throws NullPointerException
 * naming the first ID not found; otherwise it wraps both in a new instance. The inflate overloads
 * only create the tree, optionally add it to a parent, and defer to bind.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;

public final class FragmentLoginRedEnvelopeStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flLoading;

  @NonNull
  public final LottieAnimationView lottieView;

  private FragmentLoginRedEnvelopeStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flLoading, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginRedEnvelopeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginRedEnvelopeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted here; the inflater then returns the root without parent layout
    // params.
    View root = inflater.inflate(R.layout.fragment_login_red_envelope_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginRedEnvelopeStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_loading;
      // findViewById searches rootView and its descendants, so the views may sit at any depth.
      LinearLayout flLoading = (LinearLayout) rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      return new FragmentLoginRedEnvelopeStyleBinding((ConstraintLayout) rootView, flLoading,
          lottieView);
    }
    // If fl_loading is present but lottie_view is not, id is R.id.lottie_view and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
