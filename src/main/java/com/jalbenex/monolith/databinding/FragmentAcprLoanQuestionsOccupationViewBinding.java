/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView with id rv_occupations, exposed
 * as occupationsList. bind finds that child under the root and builds the binding, or throws a
 * NullPointerException with the missing resource name appended.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentAcprLoanQuestionsOccupationViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView occupationsList;

  public FragmentAcprLoanQuestionsOccupationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView occupationsList) {
    this.rootView = rootView;
    this.occupationsList = occupationsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcprLoanQuestionsOccupationViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.ViewIds.rv_occupations;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException on this assignment rather than taking the
      // missing-id path.
      RecyclerView occupationsList = ViewBindings.findChildViewById(rootView, id);
      if (occupationsList == null) {
        break missingId;
      }

      return new FragmentAcprLoanQuestionsOccupationViewBinding((ConstraintLayout) rootView,
          occupationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(19990).concat(missingId));
  }
}
