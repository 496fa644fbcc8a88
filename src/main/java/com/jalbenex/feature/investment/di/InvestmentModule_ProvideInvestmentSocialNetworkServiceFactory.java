/*
 * Creates InvestmentSocialNetworkService from a name-qualified Retrofit through InvestmentModule,
 * rejecting a null result. It follows the same path as the InvestmentNetworkService factory, which
 * also takes a Named Retrofit. The name on each parameter decides which Retrofit each service is
 * built on.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.investment.network.InvestmentSocialNetworkService;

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
public final class InvestmentModule_ProvideInvestmentSocialNetworkServiceFactory implements Factory<InvestmentSocialNetworkService> {
  public InvestmentModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public InvestmentSocialNetworkService get() {
    return provideInvestmentSocialNetworkService(module, retrofitProvider.get());
  }

  public static InvestmentSocialNetworkService provideInvestmentSocialNetworkService(
      InvestmentModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvestmentSocialNetworkService(retrofit));
  }
}
