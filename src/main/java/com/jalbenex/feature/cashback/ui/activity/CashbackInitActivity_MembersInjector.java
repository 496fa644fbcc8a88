/*
 * Copies a CashbackNavigator from its provider into CashbackInitActivity.cashbackNavigator:
 * injectMembers fetches the value and the static setter writes the field.
 */
package com.jalbenex.feature.cashback.ui.activity;

import com.jalbenex.feature.cashback.api.CashbackNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CashbackInitActivity_MembersInjector implements MembersInjector<CashbackInitActivity> {
  /**
   * Must be assigned before injectMembers runs, since it is dereferenced there without a null
   * check.
   */
  public Provider<CashbackNavigator> navigatorProvider;

  @Override
  public void injectMembers(CashbackInitActivity instance) {
    injectCashbackNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.cashback.ui.activity.CashbackInitActivity.cashbackNavigator")
  public static void injectCashbackNavigator(CashbackInitActivity activity, CashbackNavigator navigator) {
    // The field is written directly, so it must not be private and must keep the name given in the
    // annotation above.
    activity.cashbackNavigator = navigator;
  }
}
