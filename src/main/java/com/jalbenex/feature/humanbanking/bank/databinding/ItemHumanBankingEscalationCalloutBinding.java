/*
 * Wraps an escalation callout row whose root view is itself the ElectrumCallout, so bind needs no
 * child lookups and only checks and casts the root.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout;

import app.strings.NativeHelper;

public final class ItemHumanBankingEscalationCalloutBinding implements ViewBinding {
  @NonNull
  public final ElectrumCallout root;

  public ItemHumanBankingEscalationCalloutBinding(@NonNull ElectrumCallout rootView) {
    this.root = rootView;
  }

  @NonNull
  @Override
  public ElectrumCallout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHumanBankingEscalationCalloutBinding bind(@NonNull View rootView) {
    // A null root throws here with a message but no resource name, since no lookup has run; a
    // non-null root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(21734));
    }

    return new ItemHumanBankingEscalationCalloutBinding((ElectrumCallout) rootView);
  }
}
