/*
 * Inflates or wraps the banner list-item layout and exposes its Lottie animation view as a typed
 * field. Both inflate overloads funnel into bind, which looks up the child under the given root
 * and either builds the binding or throws an exception naming the missing id.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zensaza.main.R;

public final class ItemRvMineCenterBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView viewLottieBanner;

  private ItemRvMineCenterBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView viewLottieBanner) {
    this.rootView = rootView;
    this.viewLottieBanner = viewLottieBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineCenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind runs on the item root itself. The
    // parent only supplies layout params, and attaching happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rv_mine_center_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMineCenterBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.view_lottie_banner;
      LottieAnimationView viewLottieBanner = rootView.findViewById(id);
      if (viewLottieBanner == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemRvMineCenterBannerBinding((FrameLayout) rootView, viewLottieBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
