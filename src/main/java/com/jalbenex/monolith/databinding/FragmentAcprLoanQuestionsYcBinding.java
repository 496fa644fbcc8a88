/*
 * Binds a layout whose LinearLayout root holds a TextView with id question and a RecyclerView with
 * id questionsList. bind looks them up in that order and builds the binding only when both are
 * found. The first view it cannot find ends the search, and that view's resource name is appended
 * to the NullPointerException message.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class FragmentAcprLoanQuestionsYcBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView questionsList;

  public FragmentAcprLoanQuestionsYcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionText, @NonNull RecyclerView questionsList) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.questionsList = questionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcprLoanQuestionsYcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.ViewIds.question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // This line is reached only once question was found, so if questionsList is missing, id now
      // holds this value and the error names questionsList rather than question.
      id = R.ViewIds.questionsList;
      RecyclerView questionsList = ViewBindings.findChildViewById(rootView, id);
      if (questionsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of the wrong type
      // shows up as a ClassCastException only once every child has been found.
      return new FragmentAcprLoanQuestionsYcBinding((LinearLayout) rootView, questionText,
          questionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23723).concat(missingId));
  }
}
