/*
 * Supplies the CPSNetworkService binding for Dagger by handing a Retrofit instance to
 * CPSModule.provideCPSNetworkService and checking the result.
 */
package com.jalbenex.feature.cps.di;

import com.jalbenex.feature.cps.network.CPSNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CPSModule_ProvideCPSNetworkServiceFactory implements Factory<CPSNetworkService> {
  public CPSModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CPSNetworkService get() {
    // module must be set before get() runs, because the provider method is an instance method on
    // it.
    return provideCPSNetworkService(module, retrofitProvider.get());
  }

  public static CPSNetworkService provideCPSNetworkService(CPSModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCPSNetworkService(retrofit));
  }
}
