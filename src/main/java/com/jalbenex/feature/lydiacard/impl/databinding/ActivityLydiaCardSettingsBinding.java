/*
 * Wraps the card settings screen layout in a typed holder. inflate reads the
 * activity_lydia_card_settings layout and hands its root to bind, which looks up ten child views
 * by id and passes them, with the root, to the constructor. Every child is required: if any lookup
 * returns null, bind throws a NullPointerException whose message ends with that id's resource
 * name. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine;
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle;
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class ActivityLydiaCardSettingsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to HeaderConstraintLayout, so the layout's root element has to
   * be of that type.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final InteractiveLine abroadPaymentLine;

  @NonNull
  public final InteractiveLine atmWithdrawalLine;

  @NonNull
  public final InteractiveLine blockCardLine;

  @NonNull
  public final CustomForm cardNameInput;

  @NonNull
  public final ElectrumCallout contactlessCallout;

  @NonNull
  public final InteractiveLine contactlessPaymentLine;

  @NonNull
  public final ConstraintLayout contactlessSection;

  @NonNull
  public final SectionTitle featuresSectionTitle;

  @NonNull
  public final InteractiveLine onlinePaymentLine;

  @NonNull
  public final InteractiveLine pinCodeLine;

  /**
   * Stores the views as given and does no lookup or null check of its own; only bind verifies that
   * each view exists.
   */
  public ActivityLydiaCardSettingsBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull InteractiveLine abroadPaymentLine, @NonNull InteractiveLine atmWithdrawalLine,
      @NonNull InteractiveLine blockCardLine, @NonNull CustomForm cardNameInput,
      @NonNull ElectrumCallout contactlessCallout, @NonNull InteractiveLine contactlessPaymentLine,
      @NonNull ConstraintLayout contactlessSection, @NonNull SectionTitle featuresSectionTitle,
      @NonNull InteractiveLine onlinePaymentLine, @NonNull InteractiveLine pinCodeLine) {
    this.rootView = rootView;
    this.abroadPaymentLine = abroadPaymentLine;
    this.atmWithdrawalLine = atmWithdrawalLine;
    this.blockCardLine = blockCardLine;
    this.cardNameInput = cardNameInput;
    this.contactlessCallout = contactlessCallout;
    this.contactlessPaymentLine = contactlessPaymentLine;
    this.contactlessSection = contactlessSection;
    this.featuresSectionTitle = featuresSectionTitle;
    this.onlinePaymentLine = onlinePaymentLine;
    this.pinCodeLine = pinCodeLine;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLydiaCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLydiaCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot because, when attaching, LayoutInflater returns the parent
    // rather than the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_lydia_card_settings, parent, false);
    // Attaching calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLydiaCardSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below it, so reaching
    // the return means all ten views were found.
    missingId: {
      // Lookups run in a fixed order, and id is set before each one so that it names the lookup
      // that failed. For example, if atm_withdrawal_line is absent, id is still
      // R.id.atm_withdrawal_line at the break, and the already found abroad_payment_line is
      // discarded.
      id = R.id.abroad_payment_line;
      InteractiveLine abroadPaymentLine = ViewBindings.findChildViewById(rootView, id);
      if (abroadPaymentLine == null) {
        break missingId;
      }

      id = R.id.atm_withdrawal_line;
      InteractiveLine atmWithdrawalLine = ViewBindings.findChildViewById(rootView, id);
      if (atmWithdrawalLine == null) {
        break missingId;
      }

      id = R.id.block_card_line;
      InteractiveLine blockCardLine = ViewBindings.findChildViewById(rootView, id);
      if (blockCardLine == null) {
        break missingId;
      }

      id = R.id.card_name_input;
      CustomForm cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      id = R.id.contactless_callout;
      ElectrumCallout contactlessCallout = ViewBindings.findChildViewById(rootView, id);
      if (contactlessCallout == null) {
        break missingId;
      }

      id = R.id.contactless_payment_line;
      InteractiveLine contactlessPaymentLine = ViewBindings.findChildViewById(rootView, id);
      if (contactlessPaymentLine == null) {
        break missingId;
      }

      id = R.id.contactless_section;
      ConstraintLayout contactlessSection = ViewBindings.findChildViewById(rootView, id);
      if (contactlessSection == null) {
        break missingId;
      }

      id = R.id.features_section_title;
      SectionTitle featuresSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresSectionTitle == null) {
        break missingId;
      }

      id = R.id.online_payment_line;
      InteractiveLine onlinePaymentLine = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentLine == null) {
        break missingId;
      }

      id = R.id.pin_code_line;
      InteractiveLine pinCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeLine == null) {
        break missingId;
      }

      // Even after every child is found, this cast throws ClassCastException if the root is not a
      // HeaderConstraintLayout.
      return new ActivityLydiaCardSettingsBinding((HeaderConstraintLayout) rootView,
          abroadPaymentLine, atmWithdrawalLine, blockCardLine, cardNameInput,
          contactlessCallout, contactlessPaymentLine, contactlessSection, featuresSectionTitle,
          onlinePaymentLine, pinCodeLine);
    }
    // getResourceName turns the integer id into the package:type/entry form, ending in something
    // like id/pin_code_line, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from NativeHelper by its numeric key. Only the first missing view
    // is reported, even when several are absent.
    throw new NullPointerException(NativeHelper.getString(26234).concat(missingId));
  }
}
