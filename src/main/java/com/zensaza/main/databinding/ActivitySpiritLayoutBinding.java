/*
 * Gives typed references to the views of activity_spirit_layout: a title bar, a SpiritView and two
 * TextViews. Both inflate methods end in bind. bind searches the tree below the root for each
 * required ID and builds an instance only once all four are found, so every public field is
 * non-null.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elravo.toolpage.view.SpiritView;
import com.zensaza.main.R;
import com.obraren.tool.ui.CommonTitleBar;

public final class ActivitySpiritLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final SpiritView compassView;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDirection;

  private ActivitySpiritLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull SpiritView compassView,
      @NonNull TextView tvDegree, @NonNull TextView tvDirection) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.compassView = compassView;
    this.tvDegree = tvDegree;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpiritLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpiritLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout params; attaching is left to
    // the following step.
    View root = inflater.inflate(R.layout.activity_spirit_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpiritLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = (CommonTitleBar) rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.compass_view;
      SpiritView compassView = (SpiritView) rootView.findViewById(id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = (TextView) rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = (TextView) rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      return new ActivitySpiritLayoutBinding((ConstraintLayout) rootView, commonTitleBar,
          compassView, tvDegree, tvDirection);
    }
    // Reached only through a break: if commonTitleBar and compass_view are found but tv_degree is
    // not, id is R.id.tv_degree and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
