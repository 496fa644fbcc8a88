package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code prev_next_buttons.xml}. */
public final class PrevNextButtonsBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** {@code next}. */
  @NonNull public final FloatingActionButton next;

  /** {@code previous}. */
  @NonNull public final ImageView previous;

  public PrevNextButtonsBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton next,
      @NonNull ImageView previous) {
    this.root = root;
    this.next = next;
    this.previous = previous;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static PrevNextButtonsBinding bind(@NonNull View view) {
    // id keeps the current lookup, so the throw names next if it is missing, else previous.
    int id;
    id = R.ViewIds.next;
    FloatingActionButton next = ViewBindings.findChildViewById(view, id);
    if (next != null) {
      id = R.ViewIds.previous;
      ImageView previous = ViewBindings.findChildViewById(view, id);
      if (previous != null) {
        // Fails with ClassCastException if the root is not a ConstraintLayout.
        return new PrevNextButtonsBinding((ConstraintLayout) view, next, previous);
      }
    }
    // Reached only when a lookup returned null; the text ends with that id's resource name.
    throw new NullPointerException(NativeHelper.getString(13107).concat(view.getResources().getResourceName(id)));
  }
}
