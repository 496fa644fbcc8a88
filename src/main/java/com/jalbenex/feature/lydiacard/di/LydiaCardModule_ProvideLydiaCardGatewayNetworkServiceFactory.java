/*
 * Yields a LydiaCardGatewayNetworkService that LydiaCardModule builds from a Retrofit instance.
 * The javax.inject.Named qualifier in the metadata shows that the Retrofit comes from a named
 * binding, and this class does not hold that name.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.network.service.LydiaCardGatewayNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideLydiaCardGatewayNetworkServiceFactory implements Factory<LydiaCardGatewayNetworkService> {
  public LydiaCardModule module;

  /**
   * Source of that Retrofit. get() reads it on every call, so it must be assigned first.
   */
  public Provider<Retrofit> provider;

  public static LydiaCardGatewayNetworkService provideLydiaCardGatewayNetworkService(
      LydiaCardModule instance, Retrofit retrofit) {
    // A null service from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardGatewayNetworkService(retrofit));
  }

  @Override
  public LydiaCardGatewayNetworkService get() {
    return provideLydiaCardGatewayNetworkService(module, provider.get());
  }
}
