/*
 * Supplies the HomeNavigator binding by passing a BankHomeNavigatorImpl from its provider to
 * BankHomeModule.provideHomeNavigator. The Singleton scope is only recorded as metadata, and this
 * class itself never caches what it returns.
 */
package com.jalbenex.home.bank.di;

import com.jalbenex.home.api.HomeNavigator;
import com.jalbenex.home.bank.navigator.BankHomeNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankHomeModule_ProvideHomeNavigatorFactory implements Factory<HomeNavigator> {
  // This is the module that builds the result; a null value here makes get throw a
  // NullPointerException.
  public BankHomeModule module;

  public Provider<BankHomeNavigatorImpl> bankHomeNavigatorImplProvider;

  @Override
  public HomeNavigator get() {
    return provideHomeNavigator(module, bankHomeNavigatorImplProvider.get());
  }

  public static HomeNavigator provideHomeNavigator(BankHomeModule instance,
      BankHomeNavigatorImpl bankHomeNavigatorImpl) {
    // checkNotNullFromProvides rejects a null result from the module, so callers can rely on a
    // non-null HomeNavigator.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeNavigator(bankHomeNavigatorImpl));
  }
}
