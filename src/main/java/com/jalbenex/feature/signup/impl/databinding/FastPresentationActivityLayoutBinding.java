/*
 * Binds the fast presentation form layout to typed fields: inflate() builds
 * fast_presentation_activity_layout and passes its root to bind(). bind() locates thirteen child
 * views by id: mostly CustomForm inputs, plus a callout, a country picker frame, a FormsContainer
 * and the verify button. It wraps them with the HeaderConstraintLayout root. A layout missing any
 * of these makes bind() throw NullPointerException naming the id, so a binding returned by bind()
 * has every field non-null.
 */
package com.jalbenex.feature.signup.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.FormsContainer;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.signup.impl.R;

import app.strings.NativeHelper;

public final class FastPresentationActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomForm birthdateForm;

  @NonNull
  public final ElectrumCallout callout;

  @NonNull
  public final CustomForm confirmEmailForm;

  /**
   * A plain FrameLayout rather than a CustomForm; bind() only checks that a view with this id
   * exists and is assignable to this type.
   */
  @NonNull
  public final FrameLayout countryFramelayoutPicker;

  @NonNull
  public final CustomForm emailForm;

  @NonNull
  public final CustomForm firstnameForm;

  @NonNull
  public final FormsContainer formsContainer;

  @NonNull
  public final CustomForm lastnameForm;

  @NonNull
  public final CustomForm nationalityDropdownForm;

  @NonNull
  public final CustomForm placeOfBirthCity;

  @NonNull
  public final CustomForm placeOfBirthCountryDropdownForm;

  @NonNull
  public final CustomForm professionalSituationDropdownForm;

  @NonNull
  public final CustomProgressButton verifyKycButton;

  /**
   * Assigns fields without checks; going through bind() is what ensures that none are null.
   */
  public FastPresentationActivityLayoutBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomForm birthdateForm, @NonNull ElectrumCallout callout,
      @NonNull CustomForm confirmEmailForm, @NonNull FrameLayout countryFramelayoutPicker,
      @NonNull CustomForm emailForm, @NonNull CustomForm firstnameForm,
      @NonNull FormsContainer formsContainer, @NonNull CustomForm lastnameForm,
      @NonNull CustomForm nationalityDropdownForm, @NonNull CustomForm placeOfBirthCity,
      @NonNull CustomForm placeOfBirthCountryDropdownForm,
      @NonNull CustomForm professionalSituationDropdownForm,
      @NonNull CustomProgressButton verifyKycButton) {
    this.rootView = rootView;
    this.birthdateForm = birthdateForm;
    this.callout = callout;
    this.confirmEmailForm = confirmEmailForm;
    this.countryFramelayoutPicker = countryFramelayoutPicker;
    this.emailForm = emailForm;
    this.firstnameForm = firstnameForm;
    this.formsContainer = formsContainer;
    this.lastnameForm = lastnameForm;
    this.nationalityDropdownForm = nationalityDropdownForm;
    this.placeOfBirthCity = placeOfBirthCity;
    this.placeOfBirthCountryDropdownForm = placeOfBirthCountryDropdownForm;
    this.professionalSituationDropdownForm = professionalSituationDropdownForm;
    this.verifyKycButton = verifyKycButton;
  }

  /**
   * Returns the same HeaderConstraintLayout that bind() cast from the inflated root.
   */
  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are dropped and the
   * caller must attach the root itself.
   */
  @NonNull
  public static FastPresentationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false makes inflate() return the layout root rather than parent, which is
   * what bind() must receive; attaching is done afterwards with addView. With attachToParent true,
   * parent must not be null or addView fails.
   */
  @NonNull
  public static FastPresentationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_presentation_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first id that is absent, and with ClassCastException at
   * the final cast if the layout's root element is not a HeaderConstraintLayout.
   */
  @NonNull
  public static FastPresentationActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found
    int id;
    // id is set before each search, so a break leaves it pointing at the missing view; if
    // email_form and lastname_form are both absent, only email_form is reported because its lookup
    // runs first.
    missingId: {
      id = R.Id.birthdate_form;
      CustomForm birthdateForm = ViewBindings.findChildViewById(rootView, id);
      if (birthdateForm == null) {
        break missingId;
      }

      id = R.Id.callout;
      ElectrumCallout callout = ViewBindings.findChildViewById(rootView, id);
      if (callout == null) {
        break missingId;
      }

      id = R.Id.confirm_email_form;
      CustomForm confirmEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailForm == null) {
        break missingId;
      }

      id = R.Id.country_framelayout_picker;
      FrameLayout countryFramelayoutPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryFramelayoutPicker == null) {
        break missingId;
      }

      id = R.Id.email_form;
      CustomForm emailForm = ViewBindings.findChildViewById(rootView, id);
      if (emailForm == null) {
        break missingId;
      }

      id = R.Id.firstname_form;
      CustomForm firstnameForm = ViewBindings.findChildViewById(rootView, id);
      if (firstnameForm == null) {
        break missingId;
      }

      id = R.Id.forms_container;
      FormsContainer formsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      id = R.Id.lastname_form;
      CustomForm lastnameForm = ViewBindings.findChildViewById(rootView, id);
      if (lastnameForm == null) {
        break missingId;
      }

      id = R.Id.nationality_dropdown_form;
      CustomForm nationalityDropdownForm = ViewBindings.findChildViewById(rootView, id);
      if (nationalityDropdownForm == null) {
        break missingId;
      }

      id = R.Id.place_of_birth_city;
      CustomForm placeOfBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirthCity == null) {
        break missingId;
      }

      id = R.Id.place_of_birth_country_dropdown_form;
      CustomForm placeOfBirthCountryDropdownForm = ViewBindings.findChildViewById(rootView, id);
      if (placeOfBirthCountryDropdownForm == null) {
        break missingId;
      }

      id = R.Id.professional_situation_dropdown_form;
      CustomForm professionalSituationDropdownForm = ViewBindings.findChildViewById(rootView, id);
      if (professionalSituationDropdownForm == null) {
        break missingId;
      }

      // verify_kyc_button is the last lookup, so the construction below is reached only after all
      // thirteen ids resolve.
      id = R.Id.verify_kyc_button;
      CustomProgressButton verifyKycButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyKycButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order: several neighbouring
      // parameters share the CustomForm type, so a swap would still compile.
      return new FastPresentationActivityLayoutBinding((HeaderConstraintLayout) rootView, birthdateForm, callout, confirmEmailForm, countryFramelayoutPicker, emailForm, firstnameForm, formsContainer, lastnameForm, nationalityDropdownForm, placeOfBirthCity, placeOfBirthCountryDropdownForm, professionalSituationDropdownForm, verifyKycButton);
    }
    // getResourceName yields the full package:type/entry name of the missing id, which is appended
    // to a message that NativeHelper returns for a numeric key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15181).concat(missingId));
  }
}
