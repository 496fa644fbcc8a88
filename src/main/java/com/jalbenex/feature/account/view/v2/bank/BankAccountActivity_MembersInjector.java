/*
 * Assigns the two BankAccountActivity fields named in the annotations, one static method per
 * field; injectMembers does nothing, so the static methods are the only path here that writes
 * them.
 */
package com.jalbenex.feature.account.view.v2.bank;

import com.jalbenex.feature.bankconnect.budgetinsight.BIManager;
import com.jalbenex.feature.iban.tracking.IbanTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BankAccountActivity_MembersInjector implements MembersInjector<BankAccountActivity> {
  public BankAccountActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BankAccountActivity instance) {
    // Injection goes through the static methods of this class.
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.bank.BankAccountActivity.biManager")
  public static void injectBiManager(BankAccountActivity instance, BIManager biManager) {
    instance.biManager = biManager;
  }

  @InjectedFieldSignature("com.jalbenex.feature.account.view.v2.bank.BankAccountActivity.ibanTracker")
  public static void injectIbanTracker(BankAccountActivity instance,
      IbanTracker ibanTracker) {
    instance.ibanTracker = ibanTracker;
  }
}
