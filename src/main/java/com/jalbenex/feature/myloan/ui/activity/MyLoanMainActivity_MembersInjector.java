package com.jalbenex.feature.myloan.ui.activity;

import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyLoanMainActivity_MembersInjector implements MembersInjector<MyLoanMainActivity> {
  /**
   * The field is written directly, so bankStatementNavigator must not be private. It stays unset
   * until injection runs.
   */
  @InjectedFieldSignature("com.jalbenex.feature.myloan.ui.activity.MyLoanMainActivity.bankStatementNavigator")
  public static void injectNavigator(MyLoanMainActivity instance,
      BankStatementNavigator bankStatementNavigator) {
    instance.bankStatementNavigator = bankStatementNavigator;
  }
}
