/*
 * Builds an InternalMailingNetworkRepository from an InternalMailingNetworkService. get() pulls
 * the service from serviceProvider and passes it to newInstance. This factory creates a new
 * instance on each call; the Singleton scope in the metadata is applied by the component that
 * wraps it.
 */
package com.jalbenex.feature.internalmailing.data.network;

import com.jalbenex.feature.internalmailing.data.network.service.InternalMailingNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InternalMailingNetworkRepository_Factory implements Factory<InternalMailingNetworkRepository> {
  /**
   * Service source, normally the Retrofit-backed provider from InternalMailingModule.
   */
  public Provider<InternalMailingNetworkService> serviceProvider;

  @Override
  public InternalMailingNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static InternalMailingNetworkRepository newInstance(
      InternalMailingNetworkService service) {
    return new InternalMailingNetworkRepository(service);
  }
}
