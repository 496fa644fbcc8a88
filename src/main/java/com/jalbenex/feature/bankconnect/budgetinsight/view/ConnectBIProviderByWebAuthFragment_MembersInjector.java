/*
 * Assigns the fragment's schemeUtils and tracker fields through two static setters, each a direct
 * field write. injectMembers throws UnsupportedOperationException, so these setters are the only
 * path that sets anything, and they can run in either order.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;
import com.jalbenex.feature.deeplink.api.SchemeUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConnectBIProviderByWebAuthFragment_MembersInjector implements MembersInjector<ConnectBIProviderByWebAuthFragment> {
  // Injection runs through the static methods below.
  @Override
  public void injectMembers(ConnectBIProviderByWebAuthFragment instance) {
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderByWebAuthFragment.schemeUtils")
  public static void injectSchemeUtils(ConnectBIProviderByWebAuthFragment instance,
      SchemeUtils schemeUtils) {
    // There is no null check: whatever value arrives, including null, replaces the current field
    // value.
    instance.schemeUtils = schemeUtils;
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderByWebAuthFragment.tracker")
  public static void injectTracker(ConnectBIProviderByWebAuthFragment instance,
      BankConnectTracker tracker) {
    instance.tracker = tracker;
  }
}
