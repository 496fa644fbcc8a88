/*
 * Binds the InvestmentNavigator interface to InvestmentNavigatorImpl through InvestmentModule.
 * get() takes the implementation from implProvider and returns what the module method makes of it,
 * after a null check. Requests for the interface and for the deep-link SchemeHandler both draw on
 * the same InvestmentNavigatorImpl binding.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.InvestmentNavigator;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InvestmentModule_ProvideInvestmentNavigatorFactory implements Factory<InvestmentNavigator> {
  public InvestmentModule module;

  public Provider<InvestmentNavigatorImpl> implProvider;

  @Override
  public InvestmentNavigator get() {
    return provideInvestmentNavigator(module, implProvider.get());
  }

  public static InvestmentNavigator provideInvestmentNavigator(InvestmentModule instance,
      InvestmentNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentNavigator(impl));
  }
}
