/*
 * Inflates or wraps the summary footer layout. Both inflate overloads end in bind, which finds an
 * included powered-by block, a ComposeView and a TextView by id under the root. The included block
 * is passed to InvestPoweredByLayoutBinding.bind and kept as a nested binding, not as a raw view.
 * Lookups run in field order, and the first missing one ends the block and throws a
 * NullPointerException naming that id's resource.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestSummaryFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InvestPoweredByLayoutBinding poweredByLayout;

  @NonNull
  public final ComposeView paywallCallOut;

  @NonNull
  public final TextView investSummarySellStocksCallout;

  public InvestSummaryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull InvestPoweredByLayoutBinding poweredByLayout,
      @NonNull ComposeView paywallCallOut, @NonNull TextView sellStocksCallout) {
    this.rootView = rootView;
    this.poweredByLayout = poweredByLayout;
    this.paywallCallOut = paywallCallOut;
    this.investSummarySellStocksCallout = sellStocksCallout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSummaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut gives the inflated root no parent, so it gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. The parent still supplies
    // layout params, and bind receives the inflated root itself rather than the parent.
    // attachToParent true needs a non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.invest_summary_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestSummaryFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invest_powered_by_layout;
      View poweredByLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already run even when a later
      // id turns out to be missing.
      InvestPoweredByLayoutBinding binding_poweredByLayout = InvestPoweredByLayoutBinding.bind(poweredByLayout);

      id = R.id.invest_summary_paywall_call_out;
      ComposeView paywallCallOut = ViewBindings.findChildViewById(rootView, id);
      if (paywallCallOut == null) {
        break missingId;
      }

      id = R.id.invest_summary_sell_stocks_callout;
      TextView sellStocksCallout = ViewBindings.findChildViewById(rootView, id);
      if (sellStocksCallout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed.
      return new InvestSummaryFooterBinding((LinearLayout) rootView, binding_poweredByLayout,
          paywallCallOut, sellStocksCallout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.getString returns for a fixed key, followed by the
    // full resource name of the missing id.
    throw new NullPointerException(NativeHelper.getString(14220).concat(missingId));
  }
}
