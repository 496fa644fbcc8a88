/*
 * View binding for the display_toggle_row layout, built the same way as the arrow row binding:
 * bind finds the interactive_line child under the given root, casts the root to ConstraintLayout
 * and wraps both. The caller supplies an already inflated root.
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

public final class DisplayToggleRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ElectrumInteractiveLineView interactiveLine;

  public DisplayToggleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElectrumInteractiveLineView interactiveLine) {
    this.rootView = rootView;
    this.interactiveLine = interactiveLine;
  }

  @NonNull
  public static DisplayToggleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.interactive_line;
      ElectrumInteractiveLineView interactiveLine = ViewBindings.findChildViewById(rootView, id);
      if (interactiveLine == null) {
        break missingId;
      }

      return new DisplayToggleRowBinding((ConstraintLayout) rootView, interactiveLine);
    }
    // Reached only through the break: getResourceName turns the id that failed to resolve into its
    // resource name, which is appended to the NativeHelper message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(8917).concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
