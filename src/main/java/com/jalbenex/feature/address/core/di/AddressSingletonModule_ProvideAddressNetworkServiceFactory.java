/*
 * Builds the AddressNetworkService from a Retrofit instance under singleton scope and a Named
 * qualifier. It does this by passing that instance to
 * AddressSingletonModule.provideAddressNetworkService.
 */
package com.jalbenex.feature.address.core.di;

import com.jalbenex.feature.address.data.network.service.AddressNetworkService;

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
public final class AddressSingletonModule_ProvideAddressNetworkServiceFactory implements Factory<AddressNetworkService> {
  public AddressSingletonModule module;

  public Provider<Retrofit> retrofitProvider;

  @Override
  public AddressNetworkService get() {
    // The Retrofit instance is fetched on each get() call, so module and retrofitProvider must
    // both be assigned before then. A null service from the module raises NullPointerException.
    return provideAddressNetworkService(module, retrofitProvider.get());
  }

  public static AddressNetworkService provideAddressNetworkService(AddressSingletonModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideAddressNetworkService(retrofit));
  }
}
