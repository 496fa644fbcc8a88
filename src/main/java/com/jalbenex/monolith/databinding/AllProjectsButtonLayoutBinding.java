/*
 * Binds a layout whose ConstraintLayout root holds a single TextView with id button. Only bind is
 * offered, so the caller must inflate the layout elsewhere and pass its root. A missing button
 * ends in a NullPointerException naming the id.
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

public final class AllProjectsButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  public AllProjectsButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllProjectsButtonLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById searches below the root, so a root that itself carries this id does not
      // satisfy the lookup.
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new AllProjectsButtonLayoutBinding((ConstraintLayout) rootView, button);
    }
    // The message is the NativeHelper string followed by the resource name of R.id.button.
    String missingId = NativeHelper.getString(16987).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
