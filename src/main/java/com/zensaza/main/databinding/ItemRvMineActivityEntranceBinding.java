/*
 * Binds item_rv_mine_activity_entrance, a ConstraintLayout root with three TextViews. bind looks
 * up tv_feedback, tv_hundred_redpacket and tv_shake in that order and builds the binding only when
 * all three are found. Otherwise it throws NullPointerException with the resource name of the
 * first missing one. Both inflate methods route through bind.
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

import com.zensaza.main.R;

public final class ItemRvMineActivityEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHundredRedpacket;

  @NonNull
  public final TextView tvShake;

  private ItemRvMineActivityEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFeedback, @NonNull TextView tvHundredRedpacket,
      @NonNull TextView tvShake) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvHundredRedpacket = tvHundredRedpacket;
    this.tvShake = tvShake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineActivityEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineActivityEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater never attaches the root itself, whatever the
    // flag.
    View root = inflater.inflate(R.layout.item_rv_mine_activity_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMineActivityEntranceBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path while id still holds that
    // lookup's ID.
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_hundred_redpacket;
      TextView tvHundredRedpacket = (TextView) rootView.findViewById(id);
      if (tvHundredRedpacket == null) {
        break missingId;
      }

      id = R.id.tv_shake;
      TextView tvShake = (TextView) rootView.findViewById(id);
      if (tvShake == null) {
        break missingId;
      }

      return new ItemRvMineActivityEntranceBinding((ConstraintLayout) rootView, tvFeedback,
          tvHundredRedpacket, tvShake);
    }
    // For example, if only tv_shake is missing, the first two lookups pass and the message names
    // tv_shake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
