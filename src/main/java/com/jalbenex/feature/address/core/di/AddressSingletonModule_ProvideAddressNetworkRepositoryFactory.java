/*
 * Provides the AddressRepository interface with the Network qualifier and singleton scope. It
 * hands an AddressNetworkRepository from its provider to
 * AddressSingletonModule.provideAddressNetworkRepository. get() delegates to the static method,
 * which rejects a null result from the module.
 */
package com.jalbenex.feature.address.core.di;

import com.jalbenex.feature.address.data.AddressRepository;
import com.jalbenex.feature.address.data.network.AddressNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class AddressSingletonModule_ProvideAddressNetworkRepositoryFactory implements Factory<AddressRepository> {
  public AddressSingletonModule module;

  /**
   * Must be assigned before get(). Each get() takes one AddressNetworkRepository from it, which
   * the module then returns as the AddressRepository interface.
   */
  public Provider<AddressNetworkRepository> addressNetworkRepositoryProvider;

  @Override
  public AddressRepository get() {
    return provideAddressNetworkRepository(module, addressNetworkRepositoryProvider.get());
  }

  public static AddressRepository provideAddressNetworkRepository(AddressSingletonModule module,
      AddressNetworkRepository addressNetworkRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideAddressNetworkRepository(addressNetworkRepository));
  }
}
