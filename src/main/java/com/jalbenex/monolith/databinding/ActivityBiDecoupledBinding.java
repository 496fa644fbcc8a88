/*
 * Binds the views of the activity_bi_decoupled layout to typed final fields. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. The root is a HeaderConstraintLayout
 * and is exposed twice, as rootView and as rootContainer. The constructor sets every field once
 * and nothing reassigns them.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.misc.TipsView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityBiDecoupledBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final HeaderConstraintLayout rootContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TipsView tipsView;

  @NonNull
  public final TextView title;

  public ActivityBiDecoupledBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView description, @NonNull HeaderConstraintLayout rootContainer,
      @NonNull ImageView icon, @NonNull TipsView tipsView, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.rootContainer = rootContainer;
    this.icon = icon;
    this.tipsView = tipsView;
    this.title = title;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiDecoupledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiDecoupledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters; addView does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bi_decoupled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiDecoupledBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after any break it still holds the id whose view
    // was not found.
    int id;
    missingId: {
      id = R.ViewIds.activity_bi_decoupled_desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a HeaderConstraintLayout; this happens
      // before icon, tipsView or title are checked.
      HeaderConstraintLayout rootContainer = (HeaderConstraintLayout) rootView;

      id = R.ViewIds.activity_bi_decoupled_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.activity_bi_decoupled_tips_view;
      TipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.ViewIds.activity_bi_decoupled_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBiDecoupledBinding((HeaderConstraintLayout) rootView, description,
          rootContainer, icon, tipsView, title);
    }
    // This is reached only through a break. For example, a missing icon leaves id at
    // activity_bi_decoupled_icon, and getResourceName turns that into its package:type/entry name,
    // which is appended to the NativeHelper string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(21682).concat(missingId));
  }
}
