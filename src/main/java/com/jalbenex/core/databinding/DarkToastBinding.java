/*
 * Binds a ConstraintLayout root to the single TextView with id message. There is no inflate here,
 * so callers pass an already inflated view to bind, which throws when the message child is absent.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class DarkToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  public DarkToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup searches the root's children rather than the root itself. If it fails, the thrown
   * message joins a NativeHelper prefix with the id's resource name. A root that is not a
   * ConstraintLayout fails later, at the cast.
   */
  @NonNull
  public static DarkToastBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DarkToastBinding((ConstraintLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11392).concat(missingId));
  }
}
