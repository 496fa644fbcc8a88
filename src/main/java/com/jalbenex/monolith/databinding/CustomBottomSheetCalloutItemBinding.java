/*
 * Binds a bottom-sheet callout item whose only child is a description text under a
 * ConstraintLayout root. bind looks up that single id. If it is missing, the labelled block is
 * left and a NullPointerException names description; otherwise the root is cast and wrapped.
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

public final class CustomBottomSheetCalloutItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  public CustomBottomSheetCalloutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetCalloutItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Because the cast follows the lookup, a wrong root type surfaces as ClassCastException only
      // when description exists.
      return new CustomBottomSheetCalloutItemBinding((ConstraintLayout) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins NativeHelper's prefix with the resource name of description, the one id
    // this method can fail on.
    throw new NullPointerException(NativeHelper.getString(8437).concat(missingId));
  }
}
