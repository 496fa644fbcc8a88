/*
 * Binds a refresh indicator layout: a Material CircularProgressIndicator and an ImageView found
 * under an inflated root. bind looks up progress first, then success_icon, and stops at the first
 * absent one with a NullPointerException naming it. When both exist, it returns a binding whose
 * fields never change.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class RefreshProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found under R.id.progress, not under an id that matches the field name.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ImageView successIcon;

  public RefreshProgressBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull ImageView successIcon) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.successIcon = successIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshProgressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.progress;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Only reached once progress was found, so a failure from here on always reports
      // success_icon.
      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      return new RefreshProgressBinding(rootView, progressIndicator, successIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/name of the missing id, which is appended to a
    // prefix from NativeHelper.getString.
    throw new NullPointerException(NativeHelper.getString(3602).concat(missingId));
  }
}
