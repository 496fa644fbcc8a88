/*
 * Exposes InstantLoanNavigatorImpl as the InstantLoanNavigatorLegacy interface: get pulls an impl
 * from implProvider and returns what InstantLoanModule.provideInstantLoanNavigatorLegacy gives for
 * it.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.InstantLoanNavigatorLegacy;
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
public final class InstantLoanModule_ProvideInstantLoanNavigatorLegacyFactory implements Factory<InstantLoanNavigatorLegacy> {
  public InstantLoanModule module;

  public Provider<InstantLoanNavigatorImpl> implProvider;

  @Override
  public InstantLoanNavigatorLegacy get() {
    // module and implProvider must be assigned first; each call queries implProvider again, and
    // nothing is cached here.
    return provideInstantLoanNavigatorLegacy(module, implProvider.get());
  }

  public static InstantLoanNavigatorLegacy provideInstantLoanNavigatorLegacy(InstantLoanModule instance,
      InstantLoanNavigatorImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantLoanNavigatorLegacy(impl));
  }
}
