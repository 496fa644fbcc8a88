/*
 * Sets ChooseBankConnectAccountsActivity's injected fields one at a time. Each of the three static
 * methods assigns one dependency (tracker, KYC navigator or feature synchronizer) to its matching
 * field. The InjectedFieldSignature annotation names the field each method writes.
 */
package com.jalbenex.feature.bankconnect.view.activity;

import com.jalbenex.feature.bankconnect.tracking.BankConnectTracker;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseBankConnectAccountsActivity_MembersInjector implements MembersInjector<ChooseBankConnectAccountsActivity> {
  @Override
  public void injectMembers(ChooseBankConnectAccountsActivity instance) {
  }

  /**
   * The annotation string is the fully qualified activity class followed by the field name.
   */
  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.view.activity.ChooseBankConnectAccountsActivity.bankConnectTracker")
  public static void injectBankConnectTracker(ChooseBankConnectAccountsActivity instance,
      BankConnectTracker bankConnectTracker) {
    // Assigns the field directly, so the field must be visible from this package; a null argument
    // is stored as given.
    instance.bankConnectTracker = bankConnectTracker;
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.view.activity.ChooseBankConnectAccountsActivity.kycNavigator")
  public static void injectKycNavigator(ChooseBankConnectAccountsActivity instance,
      KycNavigator kycNavigator) {
    // Overwrites any navigator already held by the activity.
    instance.kycNavigator = kycNavigator;
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankconnect.view.activity.ChooseBankConnectAccountsActivity.synchronizer")
  public static void injectSynchronizer(ChooseBankConnectAccountsActivity instance,
      FeatureSynchronizer synchronizer) {
    // Same direct assignment for the synchronizer field; the order of the three setters does not
    // matter, since each touches only its own field.
    instance.synchronizer = synchronizer;
  }
}
