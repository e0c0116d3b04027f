/*
 * Gives fragment_mine's RecyclerView, Button and StatusPlaceHolderView as non-null final fields
 * next to its ConstraintLayout root. Control always runs through bind: the inflate methods build
 * the tree and pass it on. bind either returns a complete binding or throws, naming the first
 * missing ID, so no partly filled instance is created.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensaza.base.view.StatusPlaceHolderView;
import com.zensaza.main.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor called by bind; binding again yields a new object rather than
   * updated fields.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final StatusPlaceHolderView viewStatusBar;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button testBtn,
      @NonNull StatusPlaceHolderView viewStatusBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.testBtn = testBtn;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand below instead of by the inflater, keeping inflating and
    // attaching as two separate steps.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true, which requires a non-null parent to add the root to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.test_btn;
      Button testBtn = (Button) rootView.findViewById(id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      StatusPlaceHolderView viewStatusBar = (StatusPlaceHolderView) rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, recyclerView, testBtn,
          viewStatusBar);
    }
    // Reached only when a lookup above broke out; for example, with test_btn missing, id is
    // R.id.test_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
