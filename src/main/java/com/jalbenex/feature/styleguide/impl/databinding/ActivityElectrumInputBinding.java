/*
 * Binds the R.layout.activity_electrum_input screen, whose root is a ScrollView. The binding
 * exposes its ConstraintLayout, five ElectrumInputView fields and a submit button. Both inflate
 * overloads end in bind, which finds all seven children by id in a fixed order. bind returns a
 * binding only when every child is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.jalbenex.feature.styleguide.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.input.ElectrumInputView;
import com.jalbenex.feature.styleguide.impl.R;

import app.strings.NativeHelper;

public final class ActivityElectrumInputBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ElectrumInputView input1;

  @NonNull
  public final ElectrumInputView input2;

  @NonNull
  public final ElectrumInputView input3;

  @NonNull
  public final ElectrumInputView input4;

  @NonNull
  public final ElectrumInputView input5;

  /**
   * This Button is the design-system class imported from the electrum button package, not
   * android.widget.Button. A view declared with any other class under this id would fail the
   * assignment in bind.
   */
  @NonNull
  public final Button submit;

  /**
   * input1 through input5 share one type, so arguments given in the wrong order compile without
   * error but bind the wrong fields. bind passes them in this declared order.
   */
  public ActivityElectrumInputBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ElectrumInputView input1,
      @NonNull ElectrumInputView input2, @NonNull ElectrumInputView input3,
      @NonNull ElectrumInputView input4, @NonNull ElectrumInputView input5,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.submit = submit;
  }

  /**
   * Here the root is typed ScrollView, unlike the header-based screens, so callers get scrolling
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectrumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectrumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the root only borrows layout params from parent. The add below is
    // separate, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_electrum_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectrumInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id of that view.
    int id;
    missingId: {
      // constraint_layout is checked first, so when several views are absent the error names it
      // before any of the inputs.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.input_1;
      ElectrumInputView input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input_2;
      ElectrumInputView input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input_3;
      ElectrumInputView input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input_4;
      ElectrumInputView input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input_5;
      ElectrumInputView input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      // submit is looked up last. If, say, input_3 and submit are both missing, only input_3 is
      // reported.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if bind is given a view whose root is
      // another type.
      return new ActivityElectrumInputBinding((ScrollView) rootView, constraintLayout, input1, input2,
          input3, input4, input5, submit);
    }
    // getResourceName turns the failing int id back into its package:id/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(14142).concat(missingId));
  }
}
