/*
 * Collects typed references for a question screen: a header with title, description and callout, a
 * free-answer input, a value picker, a validate button, a scroll view and two nested powered-by
 * holders. bind searches the root for each id in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. Otherwise it casts the root to ConstraintLayout and
 * builds the holder. The two powered-by entries are found as plain views and then passed to
 * InvestPoweredByLayoutBinding.bind, so each must itself be a TextView.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.form.FormValuePickerView;
import com.jalbenex.core.platform.view.section.CalloutView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputView;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestQuestionsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final CalloutView headerCallout;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout headerTitleDescription;

  @NonNull
  public final ElectrumInputView investFreeAnswer;

  @NonNull
  public final FormValuePickerView investQuestionsPicker;

  @NonNull
  public final Button investValidateInputButton;

  /**
   * Nested holder for the view under powered_by; its root and text field are the same TextView.
   */
  @NonNull
  public final InvestPoweredByLayoutBinding poweredBy;

  /**
   * A second, separate powered-by holder, bound from the powered_by_scrollview id rather than from
   * powered_by.
   */
  @NonNull
  public final InvestPoweredByLayoutBinding poweredByScrollview;

  @NonNull
  public final ScrollView scrollview;

  public InvestQuestionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout header, @NonNull CalloutView headerCallout,
      @NonNull TextView headerDescription, @NonNull TextView headerTitle,
      @NonNull LinearLayout headerTitleDescription, @NonNull ElectrumInputView investFreeAnswer,
      @NonNull FormValuePickerView investQuestionsPicker,
      @NonNull Button investValidateInputButton, @NonNull InvestPoweredByLayoutBinding poweredBy,
      @NonNull InvestPoweredByLayoutBinding poweredByScrollview, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.header = header;
    this.headerCallout = headerCallout;
    this.headerDescription = headerDescription;
    this.headerTitle = headerTitle;
    this.headerTitleDescription = headerTitleDescription;
    this.investFreeAnswer = investFreeAnswer;
    this.investQuestionsPicker = investQuestionsPicker;
    this.investValidateInputButton = investValidateInputButton;
    this.poweredBy = poweredBy;
    this.poweredByScrollview = poweredByScrollview;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestQuestionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing child; ids after that one are not searched.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_callout;
      CalloutView headerCallout = ViewBindings.findChildViewById(rootView, id);
      if (headerCallout == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_title_description;
      LinearLayout headerTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleDescription == null) {
        break missingId;
      }

      id = R.id.invest_free_answer;
      ElectrumInputView investFreeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (investFreeAnswer == null) {
        break missingId;
      }

      id = R.id.invest_questions_picker;
      FormValuePickerView investQuestionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (investQuestionsPicker == null) {
        break missingId;
      }

      id = R.id.invest_validate_input_button;
      Button investValidateInputButton = ViewBindings.findChildViewById(rootView, id);
      if (investValidateInputButton == null) {
        break missingId;
      }

      id = R.id.powered_by;
      // Found as a plain View because the typed wrapper is built from it on the next step.
      View poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }
      // Binding the nested holder right away casts the found view to TextView. A view of another
      // type therefore fails here with ClassCastException, before the later ids are checked.
      InvestPoweredByLayoutBinding binding_poweredBy = InvestPoweredByLayoutBinding.bind(poweredBy);

      id = R.id.powered_by_scrollview;
      View poweredByScrollview = ViewBindings.findChildViewById(rootView, id);
      if (poweredByScrollview == null) {
        break missingId;
      }
      InvestPoweredByLayoutBinding binding_poweredByScrollview = InvestPoweredByLayoutBinding.bind(poweredByScrollview);

      // If the scroll view is missing, the two nested holders already built are dropped and the
      // exception below names scrollview.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new InvestQuestionsFragmentBinding((ConstraintLayout) rootView, header, headerCallout,
          headerDescription, headerTitle, headerTitleDescription, investFreeAnswer,
          investQuestionsPicker, investValidateInputButton, binding_poweredBy,
          binding_poweredByScrollview, scrollview);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // NativeHelper.a text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(9724).concat(missingId));
  }
}
