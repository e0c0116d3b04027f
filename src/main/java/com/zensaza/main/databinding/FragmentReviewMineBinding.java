/*
 * Binds fragment_review_mine: a ConstraintLayout root with a RecyclerView and a
 * StatusPlaceHolderView. bind checks recycler_view, then view_status_bar, and constructs the
 * binding only when both exist. The inflate methods inflate the layout, optionally attach it and
 * then delegate to bind.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaza.base.view.StatusPlaceHolderView;
import com.zensaza.main.R;

public final class FragmentReviewMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusPlaceHolderView viewStatusBar;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private FragmentReviewMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusPlaceHolderView viewStatusBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewMineBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose break exits past the return, so the code after it only runs on a failed
    // lookup.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      StatusPlaceHolderView viewStatusBar = (StatusPlaceHolderView) rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentReviewMineBinding((ConstraintLayout) rootView, recyclerView,
          viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, for example the name of
    // R.id.view_status_bar when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
