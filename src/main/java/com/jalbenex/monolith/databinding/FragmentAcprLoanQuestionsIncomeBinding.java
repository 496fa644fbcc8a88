/*
 * Binds a layout whose ConstraintLayout root holds a Button with id btnAcprNext and an
 * AppCompatEditText with id edit_acpr. bind looks both up under the root in that order and builds
 * the binding only when both exist. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentAcprLoanQuestionsIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final AppCompatEditText editAcpr;

  public FragmentAcprLoanQuestionsIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    // The edit text argument is kept in the field editAcpr, so callers reach it by that field name
    // and not by the parameter name.
    this.editAcpr = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcprLoanQuestionsIncomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so if both views are missing the error names
      // btnAcprNext, because it is checked first.
      id = R.ViewIds.btnAcprNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.ViewIds.edit_acpr;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another class throws
      // ClassCastException here, after both children were found, rather than taking the missing-id
      // path.
      return new FragmentAcprLoanQuestionsIncomeBinding((ConstraintLayout) rootView, nextButton,
          editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(20066).concat(missingId));
  }
}
