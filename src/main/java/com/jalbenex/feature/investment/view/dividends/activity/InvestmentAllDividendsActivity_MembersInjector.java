package com.jalbenex.feature.investment.view.dividends.activity;

import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InvestmentAllDividendsActivity_MembersInjector implements MembersInjector<InvestmentAllDividendsActivity> {
  @InjectedFieldSignature("com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivity.investNavigator")
  public static void injectNavigator(InvestmentAllDividendsActivity instance, InvestmentNavigatorImpl navigator) {
    instance.investNavigator = navigator;
  }
}
