/*
 * Binds a ConstraintLayout root to its single AppCompatTextView child, found under the id
 * text_view. Only bind is provided, so the caller inflates the layout and passes the resulting
 * root in.
 */
package com.jalbenex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class DayOfMonthItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  public DayOfMonthItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup's generic result is cast to AppCompatTextView at assignment. A view with the right
   * id but another type therefore throws ClassCastException rather than taking the missing-id
   * path, while a missing child throws NullPointerException naming the id.
   */
  @NonNull
  public static DayOfMonthItemViewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DayOfMonthItemViewBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(10481).concat(missingId));
  }
}
