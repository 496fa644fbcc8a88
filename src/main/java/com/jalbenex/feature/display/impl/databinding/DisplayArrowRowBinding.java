/*
 * View binding for the display_arrow_row layout: bind looks up the interactive_line child under a
 * given root, casts the root to ConstraintLayout and wraps both in one object. The caller supplies
 * an already inflated root.
 */
package com.jalbenex.feature.display.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;

import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView;
import com.jalbenex.feature.display.impl.R;

public final class DisplayArrowRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLine;

  public DisplayArrowRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectrumInteractiveLineView interactiveLine) {
    this.rootView = rootView;
    this.interactiveLine = interactiveLine;
  }

  @NonNull
  public static DisplayArrowRowBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the constructor, and the throw below appends id's
    // resource name to the message from NativeHelper.get.
    missingId: {
      id = R.id.interactive_line;
      ElectrumInteractiveLineView interactiveLine = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLine == null) {
        break missingId;
      }

      return new DisplayArrowRowBinding((ConstraintLayout) rootView, interactiveLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(16595).concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
