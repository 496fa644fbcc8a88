/*
 * Binds an existing view tree with a ConstraintLayout root holding a TextView under the id error
 * and an ImageView under the id icon. The caller supplies the root to bind, which checks the two
 * ids in that order. It then returns a binding with final fields for the root and both views, or
 * throws naming the first missing id.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.instantloan.impl.R;

import app.strings.NativeHelper;

public final class ViewAmountErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView icon;

  public ViewAmountErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
                                @NonNull ImageView icon) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The view under the id error is stored as errorText. The field name does not have to match
      // the id, but the two must stay in step.
      id = R.id.error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires a ConstraintLayout root.
      return new ViewAmountErrorBinding((ConstraintLayout) rootView, errorText, icon);
    }
    // id holds the id that failed, error or icon, and its resource name follows the string
    // NativeHelper.getString returns for this index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(24285).concat(missingId));
  }
}
