/*
 * Binds InvestmentRegistrationStateManager to InvestmentRegistrationStateManagerImpl through
 * InvestmentModule, with a null check on the module's result. The implementation's own factory
 * records no scope. The Singleton scope recorded on this interface binding is what lets callers
 * share one manager once the component caches it.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.InvestmentRegistrationStateManager;
import com.jalbenex.feature.investment.InvestmentRegistrationStateManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InvestmentModule_ProvideInvestmentRegistrationStateManagerFactory implements Factory<InvestmentRegistrationStateManager> {
  public InvestmentModule module;

  public Provider<InvestmentRegistrationStateManagerImpl> implProvider;

  @Override
  public InvestmentRegistrationStateManager get() {
    // The implementation is taken from implProvider before the module method runs, so its three
    // dependencies are built first.
    return provideInvestmentRegistrationStateManager(module, implProvider.get());
  }

  public static InvestmentRegistrationStateManager provideInvestmentRegistrationStateManager(
      InvestmentModule instance, InvestmentRegistrationStateManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentRegistrationStateManager(impl));
  }
}
