/*
 * Fills the investNavigator field of InvestmentAllDividendsActivity: injectMembers reads the
 * navigator provider and passes the value to the static injectInvestNavigator, which assigns the
 * field directly.
 */
package com.jalbenex.feature.investment.view.dividends.activity;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class InvestmentAllDividendsActivity_MembersInjector implements MembersInjector<InvestmentAllDividendsActivity> {
  /**
   * Null until assigned, and injectMembers needs it to be set.
   */
  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public void injectMembers(InvestmentAllDividendsActivity instance) {
    injectInvestNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field with no checks, so a null navigator is stored as it is.
   */
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivity.investNavigator")
  public static void injectInvestNavigator(InvestmentAllDividendsActivity instance, InvestmentNavigatorImpl navigator) {
    instance.investNavigator = navigator;
  }
}
