/*
 * Binds a layout with a HeaderConstraintLayout root to a button, a name EditText, error, exemple
 * and info text views, and an info ConstraintLayout. inflate creates the tree from
 * R.layout.activity_account_create, attaches it to the parent on request, and hands the root to
 * bind. bind resolves the six children by id and throws a NullPointerException naming the first
 * one absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.FadingTextView;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ActivityAccountCreateBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText createAccountName;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView exemple;

  @NonNull
  public final FadingTextView info;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Parameter names differ from field names: accountNameInput is stored in createAccountName,
   * errorText in error, exampleText in exemple and infoText in info.
   */
  public ActivityAccountCreateBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull Button createButton, @NonNull EditText accountNameInput,
      @NonNull TextView errorText, @NonNull TextView exampleText, @NonNull FadingTextView infoText,
      @NonNull ConstraintLayout infoLayout) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.createAccountName = accountNameInput;
    this.error = errorText;
    this.exemple = exampleText;
    this.info = infoText;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the no-parent case never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root itself; the check below does that
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run create, create_account_name, error, exemple, info, info_constraint_layout. The
    // first null breaks out with id still set to that entry; for example, a missing info leaves id
    // at R.ViewIds.info, and info_constraint_layout goes unchecked.
    missingId: {
      id = R.ViewIds.create;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.ViewIds.create_account_name;
      EditText accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.ViewIds.error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.ViewIds.exemple;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.ViewIds.info;
      FadingTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.ViewIds.info_constraint_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root is cast to HeaderConstraintLayout only after all six children are found.
      return new ActivityAccountCreateBinding((HeaderConstraintLayout) rootView, createButton,
          accountNameInput, errorText, exampleText, infoText, infoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(10428).concat(missingId));
  }
}
