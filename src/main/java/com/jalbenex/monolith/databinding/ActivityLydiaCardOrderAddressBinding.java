/*
 * Binds the card order address form, exposing its HeaderConstraintLayout root and eighteen child
 * views. These are eight CustomForm fields, two LinearLayout containers, two FrameLayout hosts, a
 * checkbox, two buttons of different types, two text views and a callout. inflate builds the tree,
 * and bind resolves each child by id in a fixed sequence. The binding is constructed only when all
 * eighteen are present. The first missing child ends the lookup, and its resource name is thrown
 * in a NullPointerException.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardOrderAddressBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomForm address;

  @NonNull
  public final CustomForm addressComp;

  /**
   * addressForm and postalCityContainer are containers, yet they are looked up by id like the leaf
   * views. The layout must therefore define address_form and postal_city_container, or bind fails.
   */
  @NonNull
  public final LinearLayout addressForm;

  @NonNull
  public final CustomForm birthdate;

  @NonNull
  public final CustomForm city;

  /**
   * continueOrderButton and orderCard have different types, the design-system Button and
   * CustomProgressButton, so each exposes its own class's API.
   */
  @NonNull
  public final Button continueOrderButton;

  @NonNull
  public final CustomForm countryForm;

  /**
   * Two separate FrameLayout hosts, resolved from fragment_container and
   * fragment_container_address. Swapping those ids in the layout would swap these fields without
   * any error.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainerAddress;

  @NonNull
  public final CustomForm fullName;

  @NonNull
  public final CheckBox letterboxCheckbox;

  @NonNull
  public final CustomForm letterboxName;

  @NonNull
  public final CustomProgressButton orderCard;

  @NonNull
  public final LinearLayout postalCityContainer;

  @NonNull
  public final CustomForm postalCode;

  /**
   * These field names are shorter than their ids, subscribe_lydia_card_bottom_sheet_cgu and
   * subscribe_lydia_card_manufacturing. Those ids are what the layout must define.
   */
  @NonNull
  public final TextView subscribeCgu;

  @NonNull
  public final TextView subscribeManufacturing;

  @NonNull
  public final ElectrumCallout useSameAddressCallout;

  /**
   * Arguments are stored as given. bind passes them in the same order as the fields are declared,
   * so adding a view means keeping field, parameter and argument order aligned.
   */
  public ActivityLydiaCardOrderAddressBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomForm address, @NonNull CustomForm addressComp,
      @NonNull LinearLayout addressForm, @NonNull CustomForm birthdate, @NonNull CustomForm city,
      @NonNull Button continueOrderButton, @NonNull CustomForm countryForm,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout fragmentContainerAddress,
      @NonNull CustomForm fullName, @NonNull CheckBox letterboxCheckbox,
      @NonNull CustomForm letterboxName, @NonNull CustomProgressButton orderCard,
      @NonNull LinearLayout postalCityContainer, @NonNull CustomForm postalCode,
      @NonNull TextView subscribeCgu, @NonNull TextView subscribeManufacturing,
      @NonNull ElectrumCallout useSameAddressCallout) {
    this.rootView = rootView;
    this.address = address;
    this.addressComp = addressComp;
    this.addressForm = addressForm;
    this.birthdate = birthdate;
    this.city = city;
    this.continueOrderButton = continueOrderButton;
    this.countryForm = countryForm;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerAddress = fragmentContainerAddress;
    this.fullName = fullName;
    this.letterboxCheckbox = letterboxCheckbox;
    this.letterboxName = letterboxName;
    this.orderCard = orderCard;
    this.postalCityContainer = postalCityContainer;
    this.postalCode = postalCode;
    this.subscribeCgu = subscribeCgu;
    this.subscribeManufacturing = subscribeManufacturing;
    this.useSameAddressCallout = useSameAddressCallout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLydiaCardOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. When attachToParent is true, parent
    // must be non-null, since the root is then added to it explicitly.
    View root = inflater.inflate(R.layout.activity_lydia_card_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardOrderAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows the constructor's parameter order, and the first absent id wins. With
      // address present but address_comp missing, id equals R.ViewIds.address_comp when the break
      // happens, and no later view is looked up.
      id = R.ViewIds.address;
      CustomForm address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.ViewIds.address_comp;
      CustomForm addressComp = ViewBindings.findChildViewById(rootView, id);
      if (addressComp == null) {
        break missingId;
      }

      id = R.ViewIds.address_form;
      LinearLayout addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      id = R.ViewIds.birthdate;
      CustomForm birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.ViewIds.city;
      CustomForm city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.ViewIds.continue_order_button;
      Button continueOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (continueOrderButton == null) {
        break missingId;
      }

      id = R.ViewIds.country_form;
      CustomForm countryForm = ViewBindings.findChildViewById(rootView, id);
      if (countryForm == null) {
        break missingId;
      }

      // Each FrameLayout is only checked for presence here; nothing in bind places a fragment into
      // it.
      id = R.ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_container_address;
      FrameLayout fragmentContainerAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerAddress == null) {
        break missingId;
      }

      id = R.ViewIds.full_name;
      CustomForm fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      // The checkbox is bound like the forms around it. bind reads no checked state and links it
      // to no other view.
      id = R.ViewIds.letterbox_checkbox;
      CheckBox letterboxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (letterboxCheckbox == null) {
        break missingId;
      }

      id = R.ViewIds.letterbox_name;
      CustomForm letterboxName = ViewBindings.findChildViewById(rootView, id);
      if (letterboxName == null) {
        break missingId;
      }

      id = R.ViewIds.order_card;
      CustomProgressButton orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.ViewIds.postal_city_container;
      LinearLayout postalCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (postalCityContainer == null) {
        break missingId;
      }

      id = R.ViewIds.postal_code;
      CustomForm postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      // The field name subscribeCgu maps to this longer id. Renaming the id in the layout requires
      // changing this constant, or the lookup returns null and bind throws.
      id = R.ViewIds.subscribe_lydia_card_bottom_sheet_cgu;
      TextView subscribeCgu = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCgu == null) {
        break missingId;
      }

      id = R.ViewIds.subscribe_lydia_card_manufacturing;
      TextView subscribeManufacturing = ViewBindings.findChildViewById(rootView, id);
      if (subscribeManufacturing == null) {
        break missingId;
      }

      id = R.ViewIds.use_same_address_callout;
      ElectrumCallout useSameAddressCallout = ViewBindings.findChildViewById(rootView, id);
      if (useSameAddressCallout == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The unchecked cast still requires a
      // HeaderConstraintLayout root.
      return new ActivityLydiaCardOrderAddressBinding((HeaderConstraintLayout) rootView, address,
          addressComp, addressForm, birthdate, city, continueOrderButton, countryForm,
          fragmentContainer, fragmentContainerAddress, fullName, letterboxCheckbox, letterboxName,
          orderCard, postalCityContainer, postalCode, subscribeCgu, subscribeManufacturing,
          useSameAddressCallout);
    }
    // Example: with every view present except use_same_address_callout, the seventeen earlier
    // lookups succeed. The thrown message is then NativeHelper's string for this key followed by
    // that callout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(23108).concat(missingId));
  }
}
