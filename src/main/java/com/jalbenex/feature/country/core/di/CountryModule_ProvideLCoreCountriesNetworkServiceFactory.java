/*
 * Supplies the CountryService network interface by handing the Retrofit instance from
 * retrofitProvider to the module, which returns the service; the metadata marks the binding
 * Singleton.
 */
package com.jalbenex.feature.country.core.di;

import com.jalbenex.feature.country.data.network.service.CountryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CountryModule_ProvideLCoreCountriesNetworkServiceFactory implements Factory<CountryService> {
  /**
   * Must be set, with retrofitProvider, before get(); nothing in this class caches the returned
   * service.
   */
  public CountryModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public CountryService get() {
    return provideLCoreCountriesNetworkService(module, retrofitProvider.get());
  }

  public static CountryService provideLCoreCountriesNetworkService(CountryModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLCoreCountriesNetworkService(retrofit));
  }
}
