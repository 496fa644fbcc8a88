/*
 * Fills MyLoanMainActivity's bankStatementNavigator field: injectMembers takes a navigator from
 * the provider and passes it to the static setter.
 */
package com.jalbenex.feature.myloan.ui.activity;

import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class MyLoanMainActivity_MembersInjector implements MembersInjector<MyLoanMainActivity> {
  /**
   * Must be set before injectMembers, or it throws NullPointerException.
   */
  public Provider<BankStatementNavigator> bankStatementNavigatorProvider;

  @Override
  public void injectMembers(MyLoanMainActivity instance) {
    injectBankStatementNavigator(instance, bankStatementNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.myloan.ui.activity.MyLoanMainActivity.bankStatementNavigator")
  public static void injectBankStatementNavigator(MyLoanMainActivity instance,
      BankStatementNavigator bankStatementNavigator) {
    // The field is written directly, so MyLoanMainActivity must keep it non-private; its name
    // matches the InjectedFieldSignature above.
    instance.bankStatementNavigator = bankStatementNavigator;
  }
}
