/*
 * Creates a FetchAddressSuggestionsImpl around an AddressNetworkRepository. get() takes one
 * repository from its provider and passes it to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.address.domain.usecase;

import com.jalbenex.feature.address.data.network.AddressNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchAddressSuggestionsImpl_Factory implements Factory<FetchAddressSuggestionsImpl> {
  /**
   * Must be set before get(). Like the details factory, it asks for the concrete
   * AddressNetworkRepository rather than the AddressRepository interface.
   */
  public Provider<AddressNetworkRepository> addressNetworkRepositoryProvider;

  @Override
  public FetchAddressSuggestionsImpl get() {
    return newInstance(addressNetworkRepositoryProvider.get());
  }

  public static FetchAddressSuggestionsImpl newInstance(
      AddressNetworkRepository addressNetworkRepository) {
    return new FetchAddressSuggestionsImpl(addressNetworkRepository);
  }
}
