/*
 * Dagger factory that builds an OpenAuthNetworkRepository around an OpenAuthNetworkService: get()
 * pulls the service from serviceProvider and hands it to newInstance, which runs the constructor.
 */
package com.jalbenex.feature.openauth.data.network;

import com.jalbenex.feature.openauth.data.network.service.OpenAuthNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OpenAuthNetworkRepository_Factory implements Factory<OpenAuthNetworkRepository> {
  /**
   * Must be assigned before get() is called, because get() dereferences it without a null check.
   */
  public Provider<OpenAuthNetworkService> serviceProvider;

  @Override
  public OpenAuthNetworkRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static OpenAuthNetworkRepository newInstance(OpenAuthNetworkService service) {
    return new OpenAuthNetworkRepository(service);
  }
}
