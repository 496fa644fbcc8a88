/*
 * Binds the identity form layout. bind fetches eleven child views of a ConstraintLayout root by
 * id, one after another. The binding exposes them as public final fields: the first name, last
 * name, city of birth and nationality forms, four SwitchRadioFormView switches, the next button,
 * the forms container and the nationality picker frame. A missing view ends the lookup at once and
 * becomes a NullPointerException naming its id, so every field of a built binding is set.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.form.FormsContainer;
import com.jalbenex.core.platform.view.form.SwitchRadioFormView;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentIdentityFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomForm cityOfBirthForm;

  @NonNull
  public final SwitchRadioFormView civilitySwitch;

  @NonNull
  public final CustomForm firstNameForm;

  @NonNull
  public final CustomForm lastNameForm;

  /**
   * Set from the constructor's nationalityForm argument, which bind finds under
   * identity_form_nationality.
   */
  @NonNull
  public final CustomForm identityFormNationality;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final SwitchRadioFormView payTaxesSwitch;

  /**
   * Kept apart from payTaxesSwitch because the two come from different ids,
   * identity_form_pay_taxes_elsewhere and identity_form_pay_taxes.
   */
  @NonNull
  public final SwitchRadioFormView payTaxesElsewhereSwitch;

  @NonNull
  public final SwitchRadioFormView usCitizenSwitch;

  @NonNull
  public final FormsContainer formsContainer;

  @NonNull
  public final FrameLayout nationalityPickerLayout;

  /**
   * Parameters follow bind's lookup order exactly. The four switches share one type, as do the
   * CustomForm arguments, so swapping two of them still compiles but puts a view in the wrong
   * field.
   */
  public FragmentIdentityFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomForm cityOfBirthForm, @NonNull SwitchRadioFormView civilitySwitch,
      @NonNull CustomForm firstNameForm, @NonNull CustomForm lastNameForm,
      @NonNull CustomForm nationalityForm, @NonNull Button nextButton,
      @NonNull SwitchRadioFormView payTaxesSwitch,
      @NonNull SwitchRadioFormView payTaxesElsewhereSwitch,
      @NonNull SwitchRadioFormView usCitizenSwitch, @NonNull FormsContainer formsContainer,
      @NonNull FrameLayout nationalityPickerLayout) {
    this.rootView = rootView;
    this.cityOfBirthForm = cityOfBirthForm;
    this.civilitySwitch = civilitySwitch;
    this.firstNameForm = firstNameForm;
    this.lastNameForm = lastNameForm;
    this.identityFormNationality = nationalityForm;
    this.nextButton = nextButton;
    this.payTaxesSwitch = payTaxesSwitch;
    this.payTaxesElsewhereSwitch = payTaxesElsewhereSwitch;
    this.usCitizenSwitch = usCitizenSwitch;
    this.formsContainer = formsContainer;
    this.nationalityPickerLayout = nationalityPickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated view whose root is a ConstraintLayout. The cast to that type
   * happens only after all eleven lookups succeed.
   */
  @NonNull
  public static FragmentIdentityFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The ids are checked in the order shown, so the first gap decides the message. For example,
    // if identity_form_firstname and identity_form_us_citizen are both absent, id is left at the
    // first name id and the later lookups are skipped.
    missingId: {
      id = R.id.identity_form_city_of_birth;
      CustomForm cityOfBirthForm = ViewBindings.findChildViewById(rootView, id);
      if (cityOfBirthForm == null) {
        break missingId;
      }

      id = R.id.identity_form_civility;
      SwitchRadioFormView civilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (civilitySwitch == null) {
        break missingId;
      }

      id = R.id.identity_form_firstname;
      CustomForm firstNameForm = ViewBindings.findChildViewById(rootView, id);
      if (firstNameForm == null) {
        break missingId;
      }

      id = R.id.identity_form_lastname;
      CustomForm lastNameForm = ViewBindings.findChildViewById(rootView, id);
      if (lastNameForm == null) {
        break missingId;
      }

      id = R.id.identity_form_nationality;
      CustomForm nationalityForm = ViewBindings.findChildViewById(rootView, id);
      if (nationalityForm == null) {
        break missingId;
      }

      id = R.id.identity_form_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.identity_form_pay_taxes;
      SwitchRadioFormView payTaxesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payTaxesSwitch == null) {
        break missingId;
      }

      id = R.id.identity_form_pay_taxes_elsewhere;
      SwitchRadioFormView payTaxesElsewhereSwitch = ViewBindings.findChildViewById(rootView, id);
      if (payTaxesElsewhereSwitch == null) {
        break missingId;
      }

      id = R.id.identity_form_us_citizen;
      SwitchRadioFormView usCitizenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (usCitizenSwitch == null) {
        break missingId;
      }

      id = R.id.identity_forms_container;
      FormsContainer formsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      id = R.id.nationality_framelayout_picker;
      FrameLayout nationalityPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalityPickerLayout == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the NullPointerException below.
      return new FragmentIdentityFormBinding((ConstraintLayout) rootView, cityOfBirthForm,
          civilitySwitch, firstNameForm, lastNameForm, nationalityForm, nextButton, payTaxesSwitch,
          payTaxesElsewhereSwitch, usCitizenSwitch, formsContainer, nationalityPickerLayout);
    }
    // Converts the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is NativeHelper.getString(10003) with the resource name appended.
    throw new NullPointerException(NativeHelper.getString(10003).concat(missingId));
  }
}
