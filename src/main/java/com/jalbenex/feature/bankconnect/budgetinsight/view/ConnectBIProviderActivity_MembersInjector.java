/*
 * Sets the two injected fields of ConnectBIProviderActivity, tracker and linkCardToAccount,
 * through static methods that each assign one field directly. Because those are direct field
 * writes from another class, the fields must stay reachable from this package.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view;

import com.jalbenex.feature.bankconnect.budgetinsight.network.usecase.BILinkCardToAccount;
import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConnectBIProviderActivity_MembersInjector implements MembersInjector<ConnectBIProviderActivity> {
  // Injection runs through the static methods below.
  @Override
  public void injectMembers(ConnectBIProviderActivity instance) {
    // Any caller going through the MembersInjector interface gets this exception instead of an
    // injected instance.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderActivity.tracker")
  public static void injectTracker(ConnectBIProviderActivity instance,
      BankConnectTracker tracker) {
    // This is a plain assignment with no null check, so a null tracker is stored as is. The two
    // setters are independent and can run in any order.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.budgetinsight.view.ConnectBIProviderActivity.linkCardToAccount")
  public static void injectLinkCardToAccount(ConnectBIProviderActivity instance,
      BILinkCardToAccount linkCardToAccount) {
    instance.linkCardToAccount = linkCardToAccount;
  }
}
