/*
 * Fills the injectable fields of a BankStatementsListActivity: injectMembers takes a tracker from
 * trackerProvider and passes it to the static injectBankStatementTracker, which assigns it
 * straight to the activity's bankStatementTracker field.
 */
package com.jalbenex.feature.bankstatement.view;

import com.jalbenex.feature.bankstatement.tracking.BankStatementTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BankStatementsListActivity_MembersInjector implements MembersInjector<BankStatementsListActivity> {
  public Provider<BankStatementTracker> trackerProvider;

  @Override
  public void injectMembers(BankStatementsListActivity instance) {
    injectBankStatementTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.bankstatement.view.BankStatementsListActivity.bankStatementTracker")
  public static void injectBankStatementTracker(BankStatementsListActivity instance,
      BankStatementTracker tracker) {
    // This direct assignment only compiles if the field is not private and is visible from this
    // package.
    instance.bankStatementTracker = tracker;
  }
}
