/*
 * Exposes InstantLoanNavigatorImpl as the InstantLoanNavigator interface: get pulls an impl from
 * implProvider and returns InstantLoanModule.provideInstantLoanNavigator's result for it.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.api.InstantLoanNavigator;
import com.jalbenex.feature.instantloan.ui.navigator.InstantLoanNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideInstantLoanNavigatorFactory implements Factory<InstantLoanNavigator> {
  public InstantLoanModule module;

  public Provider<InstantLoanNavigatorImpl> implProvider;

  @Override
  public InstantLoanNavigator get() {
    // The same InstantLoanNavigatorImpl type also feeds the legacy navigator factory, so one impl
    // can stand behind both interfaces if its own binding is shared.
    return provideInstantLoanNavigator(module, implProvider.get());
  }

  public static InstantLoanNavigator provideInstantLoanNavigator(InstantLoanModule instance,
      InstantLoanNavigatorImpl impl) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantLoanNavigator(impl));
  }
}
