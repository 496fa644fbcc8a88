/*
 * Binds a label layout's container, icon and text views from an inflated root, and fails on the
 * first id it cannot find. bind looks them up in the order container, icon, text and hands them to
 * the constructor, which keeps them in final fields. The root is stored as a plain View without a
 * cast, so any root type is accepted.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class LabelViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView text;

  public LabelViewBinding(@NonNull View rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If icon is missing, container has already been found, id holds R.id.icon when the block
    // exits, and the text lookup never runs.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LabelViewBinding(rootView, container, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from NativeHelper.getString, and the resource name of whichever id was left
    // in id is appended to it.
    throw new NullPointerException(NativeHelper.getString(19487).concat(missingId));
  }
}
