/*
 * Exposes HumanBankingNavigatorImpl as the HumanBankingNavigator interface, routing the
 * implementation from navigatorProvider through
 * HumanBankingBankModule.provideHumanBankingNavigator.
 */
package com.jalbenex.feature.humanbanking.bank.di;

import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator;
import com.jalbenex.feature.humanbanking.bank.HumanBankingNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as Singleton-scoped, yet each get() call fetches from navigatorProvider and calls the
 * module anew; any single-instance guarantee comes from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingBankModule_ProvideHumanBankingNavigatorFactory implements Factory<HumanBankingNavigator> {
  public HumanBankingBankModule module;

  public Provider<HumanBankingNavigatorImpl> navigatorProvider;

  @Override
  public HumanBankingNavigator get() {
    return provideHumanBankingNavigator(module, navigatorProvider.get());
  }

  public static HumanBankingNavigator provideHumanBankingNavigator(HumanBankingBankModule instance,
      HumanBankingNavigatorImpl navigator) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingNavigator(navigator));
  }
}
