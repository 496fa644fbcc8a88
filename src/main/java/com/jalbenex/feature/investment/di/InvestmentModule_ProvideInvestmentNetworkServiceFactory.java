/*
 * Creates the InvestmentNetworkService from a Retrofit instance by calling
 * InvestmentModule.provideInvestmentNetworkService and rejecting a null result. The Named
 * qualifier metadata shows the Retrofit dependency is chosen by name. The service is therefore
 * built on that one named Retrofit configuration rather than any unqualified Retrofit.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.network.InvestmentNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class InvestmentModule_ProvideInvestmentNetworkServiceFactory implements Factory<InvestmentNetworkService> {
  public InvestmentModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public InvestmentNetworkService get() {
    return provideInvestmentNetworkService(module, retrofitProvider.get());
  }

  public static InvestmentNetworkService provideInvestmentNetworkService(InvestmentModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentNetworkService(retrofit));
  }
}
