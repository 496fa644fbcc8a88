/*
 * Binds the progress_container layout, whose one looked-up child is a GridLayout, to a typed
 * holder. inflate inflates the layout, optionally attaches it to the parent and delegates to bind.
 * bind finds progress_grid under the root and casts the root to ConstraintLayout.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/**
 * A view binding class for the progress_container.xml layout file.
 */
public final class ProgressContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  
  @NonNull
  public final GridLayout progressGrid;

  public ProgressContainerBinding(@NonNull ConstraintLayout rootView, @NonNull GridLayout progressGrid) {
    this.rootView = rootView;
    this.progressGrid = progressGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressContainerBinding bind(@NonNull View rootView) {
      // With only one lookup there is no labelled block. A missing grid throws at once, with its
      // resource name appended to a string from NativeHelper.a.
      GridLayout progressGrid = ViewBindings.findChildViewById(rootView, R.id.progress_grid);
      if (progressGrid == null) {
        String missingId = rootView.getResources().getResourceName(R.id.progress_grid);
        throw new NullPointerException(NativeHelper.a(0x6103).concat(missingId));
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ProgressContainerBinding((ConstraintLayout) rootView, progressGrid);
  }
}
