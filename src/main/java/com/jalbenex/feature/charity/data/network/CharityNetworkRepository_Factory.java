/*
 * Supplies CharityNetworkRepository instances to Dagger. get() reads a CharityNetworkService from
 * serviceProvider and hands it to the constructor through newInstance.
 */
package com.jalbenex.feature.charity.data.network;

import com.jalbenex.feature.charity.data.network.service.CharityNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CharityNetworkRepository_Factory implements Factory<CharityNetworkRepository> {
  public Provider<CharityNetworkService> serviceProvider;

  @Override
  public CharityNetworkRepository get() {
    // Each call asks the provider again and builds a fresh repository object, so any reuse depends
    // on what the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static CharityNetworkRepository newInstance(CharityNetworkService service) {
    return new CharityNetworkRepository(service);
  }
}
