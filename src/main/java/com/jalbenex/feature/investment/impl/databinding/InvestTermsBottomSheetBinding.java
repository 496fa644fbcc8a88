/*
 * Binds a ConstraintLayout-rooted bottom sheet with two FormsContainer fields, a
 * CustomProgressButton, a description TextView and an ImageView. bind looks each one up by id
 * beneath the root, in declaration order. The first null breaks out of the labeled block, and the
 * code after it turns the last tried id into its resource name and throws a NullPointerException
 * with that name appended. On success the constructor only stores the references, so the binding
 * creates no views.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.FormsContainer;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestTermsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FormsContainer bitpandaContainer;

  @NonNull
  public final FormsContainer lydiaContainer;

  @NonNull
  public final CustomProgressButton cta;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  public InvestTermsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormsContainer bitpandaContainer, @NonNull FormsContainer lydiaContainer,
      @NonNull CustomProgressButton cta, @NonNull TextView description, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.bitpandaContainer = bitpandaContainer;
    this.lydiaContainer = lydiaContainer;
    this.cta = cta;
    this.description = description;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestTermsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invest_terms_checkbox_container_bitpanda;
      // The two containers share a type, so only their ids tell them apart, and each field
      // receives the view found under its own id.
      FormsContainer bitpandaContainer = ViewBindings.findChildViewById(rootView, id);
      if (bitpandaContainer == null) {
        break missingId;
      }

      id = R.id.invest_terms_checkbox_container_lydia;
      FormsContainer lydiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lydiaContainer == null) {
        break missingId;
      }

      id = R.id.invest_terms_cta;
      // This lookup is cast to CustomProgressButton, so a different view class under this id
      // throws ClassCastException rather than the missing-id exception.
      CustomProgressButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.invest_terms_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invest_terms_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five lookups succeed.
      return new InvestTermsBottomSheetBinding((ConstraintLayout) rootView, bitpandaContainer,
          lydiaContainer, cta, description, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the logo is missing, the first four lookups pass, id holds the logo's
    // id, and the message ends with that id's resource name.
    throw new NullPointerException(NativeHelper.getString(11372).concat(missingId));
  }
}
