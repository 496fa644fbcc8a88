/*
 * Supplies the TopUpNavigator in singleton scope. get() takes a BankTopUpNavigator from its
 * provider and lets the module return it as the TopUpNavigator interface, so injection points see
 * only the interface.
 */
package com.jalbenex.feature.topup.di;

import com.jalbenex.feature.topup.ui.BankTopUpNavigator;
import com.jalbenex.feature.topup.ui.TopUpNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BankTopUpModule_ProvideTopUpNavigatorFactory implements Factory<TopUpNavigator> {
  public BankTopUpModule module;

  public Provider<BankTopUpNavigator> navigatorProvider;

  @Override
  public TopUpNavigator get() {
    return provideTopUpNavigator(module, navigatorProvider.get());
  }

  public static TopUpNavigator provideTopUpNavigator(BankTopUpModule instance,
      BankTopUpNavigator navigator) {
    // checkNotNullFromProvides throws if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpNavigator(navigator));
  }
}
