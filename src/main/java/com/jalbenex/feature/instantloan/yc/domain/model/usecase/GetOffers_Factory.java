/*
 * Builds GetOffers objects for injection: get() resolves a YCNetworkService from serviceProvider
 * and passes it to newInstance, which calls the constructor, so each get() returns a new
 * GetOffers.
 */
package com.jalbenex.feature.instantloan.yc.domain.model.usecase;

import com.jalbenex.feature.instantloan.yc.data.network.service.YCNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOffers_Factory implements Factory<GetOffers> {
  public Provider<YCNetworkService> serviceProvider;

  @Override
  public GetOffers get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static, so a caller holding a service can build a GetOffers without a provider.
   */
  public static GetOffers newInstance(YCNetworkService service) {
    return new GetOffers(service);
  }
}
