/*
 * Fills the one dependency field of a ReorderAccountsActivity: injectMembers takes a tracker from
 * bankHomeTrackerProvider and passes it to injectBankHomeTracker, which assigns it directly with
 * no null check.
 */
package com.jalbenex.home.bank.ui.activity;

import com.jalbenex.home.api.BankHomeTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@DaggerGenerated
@QualifierMetadata
public final class ReorderAccountsActivity_MembersInjector implements MembersInjector<ReorderAccountsActivity> {
  /**
   * Public and set by no constructor here; it must be assigned before injectMembers, or get()
   * throws NullPointerException.
   */
  public Provider<BankHomeTracker> bankHomeTrackerProvider;

  @Override
  public void injectMembers(ReorderAccountsActivity instance) {
    injectBankHomeTracker(instance, bankHomeTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.home.bank.ui.activity.ReorderAccountsActivity.bankHomeTracker")
  public static void injectBankHomeTracker(ReorderAccountsActivity instance,
      BankHomeTracker bankHomeTracker) {
    instance.bankHomeTracker = bankHomeTracker;
  }
}
