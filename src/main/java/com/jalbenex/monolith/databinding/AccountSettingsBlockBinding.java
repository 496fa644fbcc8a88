/*
 * Binds a ConstraintLayout root that holds two TextViews, subtitle and title. bind looks them up
 * by id, subtitle first, and constructs the binding only when both are present. The first absent
 * view is reported in a NullPointerException.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AccountSettingsBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public AccountSettingsBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootLayout = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountSettingsBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: if both TextViews are missing, id still equals
    // R.ViewIds.subtitle at the break, so only subtitle is named.
    missingId: {
      id = R.ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AccountSettingsBlockBinding((ConstraintLayout) rootView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper's text for this class's fixed key followed by the missing view's
    // resource name.
    throw new NullPointerException(NativeHelper.get(5926).concat(missingId));
  }
}
