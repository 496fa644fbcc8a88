/*
 * Binds the contact-details form layout. bind looks up nine child views of a ConstraintLayout root
 * by id, in a fixed order, and the constructor stores each in a public final field. Callers then
 * reach the address, city, country, phone, postal code and email forms, the next button, the
 * country picker frame and the forms container without their own lookups. bind stops at the first
 * id with no matching view and throws a NullPointerException naming it, so a returned binding
 * never holds a null field.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.form.FormsContainer;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class FragmentContactDetailsFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomForm addressForm;

  @NonNull
  public final CustomForm cityForm;

  /**
   * Filled from the constructor's countryForm parameter, which bind finds under
   * contact_details_form_country_form; the field name differs from that parameter name.
   */
  @NonNull
  public final CustomForm contactDetailsFormCountryForm;

  @NonNull
  public final Button nextButton;

  /**
   * Filled from the constructor's phoneNumberForm parameter, which bind finds under
   * contact_details_form_phone_number.
   */
  @NonNull
  public final CustomForm contactDetailsFormPhoneNumber;

  @NonNull
  public final CustomForm postalCodeForm;

  @NonNull
  public final CustomForm registrationEmailForm;

  @NonNull
  public final FrameLayout countryPickerLayout;

  @NonNull
  public final FormsContainer formsContainer;

  /**
   * Stores each view as given, with no checks. bind calls this only after every lookup has
   * succeeded, and passes the arguments in its lookup order: root, address, city, country, next,
   * phone, postal code, email, picker, container.
   */
  public FragmentContactDetailsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomForm addressForm, @NonNull CustomForm cityForm,
      @NonNull CustomForm countryForm, @NonNull Button nextButton,
      @NonNull CustomForm phoneNumberForm, @NonNull CustomForm postalCodeForm,
      @NonNull CustomForm registrationEmailForm, @NonNull FrameLayout countryPickerLayout,
      @NonNull FormsContainer formsContainer) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.cityForm = cityForm;
    this.contactDetailsFormCountryForm = countryForm;
    this.nextButton = nextButton;
    this.contactDetailsFormPhoneNumber = phoneNumberForm;
    this.postalCodeForm = postalCodeForm;
    this.registrationEmailForm = registrationEmailForm;
    this.countryPickerLayout = countryPickerLayout;
    this.formsContainer = formsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding over an already inflated view. rootView must be the layout's
   * ConstraintLayout root, since it is cast only once all children are found.
   */
  @NonNull
  public static FragmentContactDetailsFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the id that failed.
    // For example, if both the city and postal code forms are absent, the break happens at
    // contact_details_form_city and the postal code lookup never runs.
    missingId: {
      id = R.id.contact_details_form_address;
      CustomForm addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      id = R.id.contact_details_form_city;
      CustomForm cityForm = ViewBindings.findChildViewById(rootView, id);
      if (cityForm == null) {
        break missingId;
      }

      id = R.id.contact_details_form_country_form;
      CustomForm countryForm = ViewBindings.findChildViewById(rootView, id);
      if (countryForm == null) {
        break missingId;
      }

      id = R.id.contact_details_form_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.contact_details_form_phone_number;
      CustomForm phoneNumberForm = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberForm == null) {
        break missingId;
      }

      id = R.id.contact_details_form_postal_code;
      CustomForm postalCodeForm = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeForm == null) {
        break missingId;
      }

      id = R.id.contact_details_form_registration_email;
      CustomForm registrationEmailForm = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailForm == null) {
        break missingId;
      }

      id = R.id.country_framelayout_picker;
      FrameLayout countryPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerLayout == null) {
        break missingId;
      }

      id = R.id.remunerated_savings_contact_forms_container;
      FormsContainer formsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the root is some other view type.
      return new FragmentContactDetailsFormBinding((ConstraintLayout) rootView, addressForm,
          cityForm, countryForm, nextButton, phoneNumberForm, postalCodeForm,
          registrationEmailForm, countryPickerLayout, formsContainer);
    }
    // Turns the numeric id that failed into its resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.getString returns for 18732, followed by that
    // resource name.
    throw new NullPointerException(NativeHelper.getString(18732).concat(missingId));
  }
}
