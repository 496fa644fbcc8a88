/*
 * Binds a terms bottom sheet made of a ConstraintLayout root, a logo image, a description text, a
 * checkbox form view and a progress button used as the call to action. bind fetches those four
 * children from the root's subtree in a fixed order and builds an immutable binding only when
 * every one exists. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.CheckboxFormView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class BottomSheetCreditLineTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomProgressButton creditLineFloaTermsCta;

  @NonNull
  public final ImageView floaTermsLogo;

  @NonNull
  public final CheckboxFormView termsCheckboxContainer;

  @NonNull
  public final TextView termsDescription;

  public BottomSheetCreditLineTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressButton creditLineFloaTermsCta, @NonNull ImageView floaTermsLogo,
      @NonNull CheckboxFormView termsCheckboxContainer, @NonNull TextView termsDescription) {
    this.rootView = rootView;
    this.creditLineFloaTermsCta = creditLineFloaTermsCta;
    this.floaTermsLogo = floaTermsLogo;
    this.termsCheckboxContainer = termsCheckboxContainer;
    this.termsDescription = termsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditLineTermsBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so its last value survives the break and can be
    // resolved to a resource name below. The call-to-action button is checked first, so a layout
    // missing it reports credit_line_floa_terms_cta even if other views are missing too.
    missingId: {
      id = R.ViewIds.credit_line_floa_terms_cta;
      CustomProgressButton creditLineFloaTermsCta = ViewBindings.findChildViewById(rootView, id);
      if (creditLineFloaTermsCta == null) {
        break missingId;
      }

      id = R.ViewIds.floa_terms_logo;
      ImageView floaTermsLogo = ViewBindings.findChildViewById(rootView, id);
      if (floaTermsLogo == null) {
        break missingId;
      }

      id = R.ViewIds.terms_checkbox_container;
      CheckboxFormView termsCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckboxContainer == null) {
        break missingId;
      }

      id = R.ViewIds.terms_description;
      TextView termsDescription = ViewBindings.findChildViewById(rootView, id);
      if (termsDescription == null) {
        break missingId;
      }

      return new BottomSheetCreditLineTermsBinding((ConstraintLayout) rootView,
          creditLineFloaTermsCta, floaTermsLogo, termsCheckboxContainer, termsDescription);
    }
    String _r = rootView.getResources().getResourceName(id);
    // The exception text is a NativeHelper string looked up by number, followed by the resource
    // name of the missing id.
    throw new NullPointerException(NativeHelper.get(8343).concat(_r));
  }
}
