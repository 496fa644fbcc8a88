/*
 * Creates an AddressNetworkRepository around a single AddressNetworkService. get() takes one
 * service from its provider and hands it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.address.data.network;

import com.jalbenex.feature.address.data.network.service.AddressNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressNetworkRepository_Factory implements Factory<AddressNetworkRepository> {
  /**
   * Read only in get(), so it must be assigned before that call. Each get() asks it for one
   * service.
   */
  public Provider<AddressNetworkService> addressNetworkServiceProvider;

  @Override
  public AddressNetworkRepository get() {
    return newInstance(addressNetworkServiceProvider.get());
  }

  public static AddressNetworkRepository newInstance(
      AddressNetworkService addressNetworkService) {
    return new AddressNetworkRepository(addressNetworkService);
  }
}
