/*
 * Binds the flow-ad list-item layout, whose root FrameLayout also serves as the background field
 * and whose inner FrameLayout is the container field. inflate always inflates unattached,
 * optionally adds the root to the parent, then calls bind. bind resolves the single child lookup
 * or throws an exception naming its id.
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

public final class ItemRvMineFlowAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdBackground;

  @NonNull
  public final FrameLayout flAdContainer;

  private ItemRvMineFlowAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdBackground, @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.flAdBackground = flAdBackground;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_mine_flow_ad, parent, false);
    // Attaching is done here rather than by the inflater, so passing true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMineFlowAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The background field is the root itself, so it needs no lookup and can never be the view
      // reported as missing; only fl_ad_container can trigger the exception.
      FrameLayout flAdBackground = (FrameLayout) rootView;

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      return new ItemRvMineFlowAdBinding((FrameLayout) rootView, flAdBackground, flAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
