package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

/** A view binding for layout {@code myloans_item.xml}. */
public final class MyloansItemBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** {@code myloans_item_interactive_line}. */
  @NonNull public final InteractiveLine myloansItemInteractiveLine;

  public MyloansItemBinding(@NonNull ConstraintLayout root,
      @NonNull InteractiveLine line) {
    this.root = root;
    this.myloansItemInteractiveLine = line;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static MyloansItemBinding bind(@NonNull View view) {
    int id;
    // Breaking out of this block skips the return and lands on the throw with id still set to the
    // missing child.
    missingId: {
      id = R.ViewIds.myloans_item_interactive_line;
      InteractiveLine line = ViewBindings.findChildViewById(view, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new MyloansItemBinding((ConstraintLayout) view, line);
    }
    // Reached only through the break; the message ends with the missing id's resource name.
    throw new NullPointerException(NativeHelper.getString(17516).concat(view.getResources().getResourceName(id)));
  }
}
