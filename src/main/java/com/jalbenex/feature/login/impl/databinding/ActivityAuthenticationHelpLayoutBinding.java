/*
 * Binds the views of R.layout.activity_authentication_help_layout: a description, email and phone
 * forms, a forms container, a help text and a validate button. inflate creates the tree and
 * delegates to bind. bind resolves each child by id in a fixed order and builds the object only
 * after all six are found, so callers get every view or an exception. The fields are final, so an
 * instance never changes once bind returns.
 */
package com.jalbenex.feature.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.FormsContainer;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.text.CustomForm;
import com.jalbenex.feature.login.impl.R;

import app.strings.NativeHelper;

public final class ActivityAuthenticationHelpLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received view to this type only after all six children are
   * found, so a root of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomForm emailForm;

  @NonNull
  public final FormsContainer formsContainer;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final CustomForm phoneForm;

  @NonNull
  public final CustomProgressButton validateButton;

  public ActivityAuthenticationHelpLayoutBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull TextView description, @NonNull CustomForm emailForm,
      @NonNull FormsContainer formsContainer, @NonNull TextView helpButton,
      @NonNull CustomForm phoneForm, @NonNull CustomProgressButton validateButton) {
    this.rootView = rootView;
    this.description = description;
    this.emailForm = emailForm;
    this.formsContainer = formsContainer;
    this.helpButton = helpButton;
    this.phoneForm = phoneForm;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens on the next
    // lines, so it can occur at most once.
    View root = inflater.inflate(R.layout.activity_authentication_help_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationHelpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure decides which id ends up in the error
      // message.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email_form;
      CustomForm emailForm = ViewBindings.findChildViewById(rootView, id);
      if (emailForm == null) {
        break missingId;
      }

      id = R.id.forms_container;
      FormsContainer formsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.phone_form;
      CustomForm phoneForm = ViewBindings.findChildViewById(rootView, id);
      if (phoneForm == null) {
        break missingId;
      }

      id = R.id.validate_button;
      CustomProgressButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // This is the only place the root is cast. Every child reference is non-null at this point.
      return new ActivityAuthenticationHelpLayoutBinding((HeaderConstraintLayout) rootView,
          description, emailForm, formsContainer, helpButton, phoneForm, validateButton);
    }
    // Suppose description is found but email_form is not. The block breaks with id equal to
    // R.id.email_form, so the message names email_form, and the later forms are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the NativeHelper string for this key joined with the missing view's
    // resource name.
    throw new NullPointerException(NativeHelper.getString(20223).concat(missingId));
  }
}
