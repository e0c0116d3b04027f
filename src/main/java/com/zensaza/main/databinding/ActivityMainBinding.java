/*
 * Binds the main screen layout to typed fields. inflate loads activity_main and hands its root to
 * bind. bind looks up five required child views by id in a fixed order. It then either builds a
 * holder whose public final fields point at those views, or throws with the name of the first id
 * it could not find. Callers reach views through the fields and use getRoot as the content view.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaza.base.view.NoSlideViewPager;
import com.zensaza.main.R;
import com.zensaza.main.view.MainTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final NoSlideViewPager mainFragmentViewpager;

  @NonNull
  public final MainTabView mainTabLayout;

  @NonNull
  public final View noNetworkLayout;

  /**
   * Private, so bind is the only way in, and every instance holds views that bind has already
   * found to be non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View loadingLayout, @NonNull NoSlideViewPager mainFragmentViewpager,
      @NonNull MainTabView mainTabLayout, @NonNull View noNetworkLayout) {
    this.rootView = rootView;
    this.line = line;
    this.loadingLayout = loadingLayout;
    this.mainFragmentViewpager = mainFragmentViewpager;
    this.mainTabLayout = mainTabLayout;
    this.noNetworkLayout = noNetworkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout
    // attributes on the root element are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root instead
    // of parent, which is what bind needs. A non-null parent still lets the root get layout params
    // built for that parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing. For
    // example, if loading_layout is absent, line was found first and id still equals
    // R.id.loading_layout when control leaves the block.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_fragment_viewpager;
      NoSlideViewPager mainFragmentViewpager = (NoSlideViewPager) rootView.findViewById(id);
      if (mainFragmentViewpager == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      MainTabView mainTabLayout = (MainTabView) rootView.findViewById(id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      View noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, line, loadingLayout,
          mainFragmentViewpager, mainTabLayout, noNetworkLayout);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
