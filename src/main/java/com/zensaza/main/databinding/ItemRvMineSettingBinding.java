/*
 * Binds the settings list-item layout, exposing its single ImageView under a ConstraintLayout
 * root. inflate creates the tree unattached, adds it to the parent only on request, and delegates
 * to bind, which either returns the binding or throws an exception naming the id it could not
 * find.
 */
package com.zensaza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensaza.main.R;

public final class ItemRvMineSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSettingBtn;

  private ItemRvMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSettingBtn) {
    this.rootView = rootView;
    this.ivSettingBtn = ivSettingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes,
    // so the container it is later added to supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvMineSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_setting_btn;
      ImageView ivSettingBtn = rootView.findViewById(id);
      if (ivSettingBtn == null) {
        break missingId;
      }

      return new ItemRvMineSettingBinding((ConstraintLayout) rootView, ivSettingBtn);
    }
    // getResourceName turns the stored int id into a readable name of the form
    // <package>:id/iv_setting_btn for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
