/*
 * Binds the activity_iban layout. It checks that nine required child views exist, collects them
 * together with the root, which doubles as the header layout, and stores them in final fields.
 * inflate produces the view tree and delegates to bind. bind stops at the first missing view and
 * throws a NullPointerException naming that view's resource name.
 */
package com.jalbenex.feature.iban.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView;
import com.jalbenex.feature.iban.impl.R;

import app.strings.NativeHelper;

/**
 * Every field is non-null once construction through bind succeeds. headerLayout and rootView point
 * to the same view.
 */
public final class ActivityIbanBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final CustomForm bicForm;

  @NonNull
  public final Button deleteBankAccountButton;

  @NonNull
  public final HeaderConstraintLayout headerLayout;

  @NonNull
  public final CustomForm ibanForm;

  @NonNull
  public final ElectrumInteractiveLineView initBankTransfer;

  @NonNull
  public final CustomProgressButton lydiaIbanPdfButton;

  @NonNull
  public final CustomForm name;

  @NonNull
  public final ConstraintLayout ownerContainer;

  @NonNull
  public final CustomForm ownerName;

  @NonNull
  public final SwitchMaterial switchIsOwner;

  /**
   * Parameter order must match the new expression in bind. Several parameters share the type
   * CustomForm, so swapping two of them would compile but wire the wrong views.
   */
  public ActivityIbanBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull CustomForm bicForm, @NonNull Button deleteButton,
      @NonNull HeaderConstraintLayout headerLayout, @NonNull CustomForm ibanForm,
      @NonNull ElectrumInteractiveLineView initBankTransferView,
      @NonNull CustomProgressButton pdfButton, @NonNull CustomForm nameForm,
      @NonNull ConstraintLayout ownerContainer, @NonNull CustomForm ownerNameForm,
      @NonNull SwitchMaterial switchIsOwner) {
    this.rootView = rootView;
    this.bicForm = bicForm;
    this.deleteBankAccountButton = deleteButton;
    this.headerLayout = headerLayout;
    this.ibanForm = ibanForm;
    this.initBankTransfer = initBankTransferView;
    this.lydiaIbanPdfButton = pdfButton;
    this.name = nameForm;
    this.ownerContainer = ownerContainer;
    this.ownerName = ownerNameForm;
    this.switchIsOwner = switchIsOwner;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout parameters are generated, but attachment is false. Adding
    // the view by hand below keeps root as the layout root. If attachToParent is true with a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.activity_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single error path. Each lookup first
    // stores its id in id, so the error path reports the view that was actually missing. For
    // example, if bic exists but delete_bank_account_button does not, id still holds the delete
    // button's id when the break happens.
    missingId: {
      id = R.id.bic;
      CustomForm bicForm = ViewBindings.findChildViewById(rootView, id);
      if (bicForm == null) {
        break missingId;
      }

      id = R.id.delete_bank_account_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it can't fail here. The cast throws
      // ClassCastException if the root has a different type.
      HeaderConstraintLayout headerLayout = (HeaderConstraintLayout) rootView;

      id = R.id.iban;
      CustomForm ibanForm = ViewBindings.findChildViewById(rootView, id);
      if (ibanForm == null) {
        break missingId;
      }

      id = R.id.init_bank_transfer;
      ElectrumInteractiveLineView initBankTransferView = ViewBindings.findChildViewById(rootView, id);
      if (initBankTransferView == null) {
        break missingId;
      }

      id = R.id.lydia_iban_pdf_button;
      CustomProgressButton pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.name;
      CustomForm nameForm = ViewBindings.findChildViewById(rootView, id);
      if (nameForm == null) {
        break missingId;
      }

      id = R.id.owner_container;
      ConstraintLayout ownerContainer = ViewBindings.findChildViewById(rootView, id);
      if (ownerContainer == null) {
        break missingId;
      }

      id = R.id.owner_name;
      CustomForm ownerNameForm = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameForm == null) {
        break missingId;
      }

      id = R.id.switch_is_owner;
      // This is the last required view. Getting past this check means all nine lookups returned
      // views.
      SwitchMaterial switchIsOwner = ViewBindings.findChildViewById(rootView, id);
      if (switchIsOwner == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, which yields the same object as
      // headerLayout.
      return new ActivityIbanBinding((HeaderConstraintLayout) rootView, bicForm, deleteButton,
              headerLayout, ibanForm, initBankTransferView, pdfButton, nameForm, ownerContainer,
          ownerNameForm, switchIsOwner);
    }
    // This is reached only through a break. The resource name of the last id tried is appended to
    // a message from NativeHelper.a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(5066).concat(missingId));
  }
}
