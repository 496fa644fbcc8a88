/*
 * Builds CountryNetworkRepository objects for Dagger. On every get() it resolves a CountryService
 * from serviceProvider and passes it to the constructor through newInstance.
 */
package com.jalbenex.feature.country.data.network;

import com.jalbenex.feature.country.data.network.service.CountryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class CountryNetworkRepository_Factory implements Factory<CountryNetworkRepository> {
  public Provider<CountryService> serviceProvider;

  @Override
  public CountryNetworkRepository get() {
    // A fresh repository is created per call, since no caching for the Singleton scope happens
    // here.
    return newInstance(serviceProvider.get());
  }

  public static CountryNetworkRepository newInstance(CountryService service) {
    return new CountryNetworkRepository(service);
  }
}
