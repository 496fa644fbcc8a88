/*
 * Creates the ACPRNetworkService binding from a Retrofit instance: get reads retrofitProvider and
 * delegates to InstantLoanModule.provideACPRNetworkService, whose result it returns.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.acpr.data.network.service.ACPRNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstantLoanModule_ProvideACPRNetworkServiceFactory implements Factory<ACPRNetworkService> {
  public InstantLoanModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public ACPRNetworkService get() {
    // Both module and retrofitProvider must be assigned before get.
    return provideACPRNetworkService(module, retrofitProvider.get());
  }

  public static ACPRNetworkService provideACPRNetworkService(InstantLoanModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // consumers of ACPRNetworkService never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideACPRNetworkService(retrofit));
  }
}
