/*
 * Binds an already-inflated fragment view, exposing a CustomProgressButton and a RecyclerView
 * under a ConstraintLayout root. bind checks the submit button before the forms container and
 * throws a NullPointerException naming the first missing id. No inflate method exists, so callers
 * supply the view.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.feature.creditline.impl.R;

import app.strings.NativeHelper;

public final class FragmentCreditLineAdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomProgressButton submitButton;

  @NonNull
  public final RecyclerView formsContainer;

  public FragmentCreditLineAdditionalInfoBinding(@NonNull ConstraintLayout root,
      @NonNull CustomProgressButton submitButton, @NonNull RecyclerView formsContainer) {
    this.root = root;
    this.submitButton = submitButton;
    this.formsContainer = formsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCreditLineAdditionalInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // The field is called submitButton but the id looked up is cta_submit_form, so searching the
      // layout by field name will not find it.
      id = R.id.cta_submit_form;
      CustomProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.forms_container;
      RecyclerView formsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      return new FragmentCreditLineAdditionalInfoBinding((ConstraintLayout) rootView, submitButton,
          formsContainer);
    }
    // If the button exists but forms_container does not, id holds forms_container at this point
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(13924).concat(missingId));
  }
}
