/*
 * Produces the InsuranceNetworkService binding by passing a Retrofit instance from its provider to
 * InsuranceModule.provideInsuranceNetworkService. The metadata records two things: the binding is
 * singleton-scoped, and it carries a javax.inject.Named qualifier. Injection points must use the
 * matching name to receive this service.
 */
package com.jalbenex.feature.insurance.di;

import com.jalbenex.feature.insurance.network.InsuranceNetworkService;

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
public final class InsuranceModule_ProvideInsuranceNetworkServiceFactory implements Factory<InsuranceNetworkService> {
  public InsuranceModule module;

  public Provider<Retrofit> retrofitProvider;

  public InsuranceModule_ProvideInsuranceNetworkServiceFactory(InsuranceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsuranceNetworkService get() {
    // Retrofit is resolved here, at request time, so building the factory does not require
    // Retrofit to be ready yet.
    return provideInsuranceNetworkService(module, retrofitProvider.get());
  }

  public static InsuranceNetworkService provideInsuranceNetworkService(InsuranceModule instance,
      Retrofit retrofit) {
    // A null result from the module method is turned into a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceNetworkService(retrofit));
  }
}
