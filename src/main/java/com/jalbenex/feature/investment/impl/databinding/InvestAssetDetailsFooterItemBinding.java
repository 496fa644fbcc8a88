/*
 * Binds the asset-details footer: a LinearLayout root holding a legal-documents Button and a
 * nested powered-by layout. The nested layout is wrapped in its own InvestPoweredByLayoutBinding
 * rather than exposed as a bare View. bind finds both children by id, fails with a
 * NullPointerException naming the first missing id, and passes them to the constructor.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetDetailsFooterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button legalDocumentsButton;

  @NonNull
  public final InvestPoweredByLayoutBinding poweredByLayout;

  /**
   * Takes the nested binding before the button, the reverse of the field order, so callers must
   * pass the arguments in this order.
   */
  public InvestAssetDetailsFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull InvestPoweredByLayoutBinding poweredByLayout,
      @NonNull Button legalDocumentsButton) {
    this.rootView = rootView;
    this.legalDocumentsButton = legalDocumentsButton;
    this.poweredByLayout = poweredByLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAssetDetailsFooterItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.invest_powered_by_layout;
      View poweredByLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLayout == null) {
        break missingId;
      }
      // The nested bind runs before the button lookup, so whatever it checks in the powered-by
      // layout is done before legalDocumentsButton is searched for.
      InvestPoweredByLayoutBinding binding_poweredByLayout = InvestPoweredByLayoutBinding.bind(poweredByLayout);

      id = R.id.legal_documents_button;
      Button legalDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (legalDocumentsButton == null) {
        break missingId;
      }

      return new InvestAssetDetailsFooterItemBinding((LinearLayout) rootView, binding_poweredByLayout, legalDocumentsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(2099).concat(missingId));
  }
}
