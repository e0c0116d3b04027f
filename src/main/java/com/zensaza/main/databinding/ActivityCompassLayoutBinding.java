/*
 * Binds the views of the activity_compass_layout layout to typed final fields: a CommonTitleBar, a
 * CompassView and seven TextViews. inflate builds the tree and delegates to bind, which looks up
 * each view by id and builds the binding only when none is missing. The first missing id is
 * reported in a NullPointerException. The fields are set once in the private constructor and never
 * change.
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

import com.elravo.toolpage.view.CompassView;
import com.zensaza.main.R;
import com.obraren.tool.ui.CommonTitleBar;

public final class ActivityCompassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvJingdu;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvWeidu;

  private ActivityCompassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBar commonTitleBar, @NonNull CompassView compassView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvDegree,
      @NonNull TextView tvDirection, @NonNull TextView tvJingdu, @NonNull TextView tvLocation,
      @NonNull TextView tvWeidu) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.compassView = compassView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvDegree = tvDegree;
    this.tvDirection = tvDirection;
    this.tvJingdu = tvJingdu;
    this.tvLocation = tvLocation;
    this.tvWeidu = tvWeidu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own top view, which bind
    // and the ConstraintLayout cast depend on. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_compass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids under rootView, since findViewById searches rootView
   * and its descendants. A view of the wrong type under an expected id fails with
   * ClassCastException at its lookup, and the root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityCompassLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id here is commonTitleBar, not the common_title_bar used by the about-us binding, so
      // the two layouts bind their title bars through different ids.
      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.compass_view;
      CompassView compassView = rootView.findViewById(id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_jingdu;
      TextView tvJingdu = rootView.findViewById(id);
      if (tvJingdu == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_weidu;
      TextView tvWeidu = rootView.findViewById(id);
      if (tvWeidu == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The arguments follow the constructor's parameter order,
      // which matches the field order.
      return new ActivityCompassLayoutBinding((ConstraintLayout) rootView, commonTitleBar,
          compassView, textView1, textView2, tvDegree, tvDirection, tvJingdu, tvLocation, tvWeidu);
    }
    // id is the id of the failed lookup, because the break leaves before any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
