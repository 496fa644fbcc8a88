/*
 * Supplies LydiaCard3DSNetworkRepository objects by drawing a network service and a
 * ThreeDSModelMapper from their providers and passing both to the constructor in that order.
 * Nothing is cached here, so each get() call builds a fresh repository.
 */
package com.jalbenex.feature.lydiacard3ds.data.network;

import com.jalbenex.feature.lydiacard3ds.api.domain.model.mapper.ThreeDSModelMapper;
import com.jalbenex.feature.lydiacard3ds.data.network.service.LydiaCard3DSNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaCard3DSNetworkRepository_Factory implements Factory<LydiaCard3DSNetworkRepository> {
  public Provider<LydiaCard3DSNetworkService> serviceProvider;

  public Provider<ThreeDSModelMapper> mapperProvider;

  @Override
  public LydiaCard3DSNetworkRepository get() {
    // Both providers are read on every call, so their own scoping decides whether the service and
    // mapper are shared between repositories.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static LydiaCard3DSNetworkRepository newInstance(LydiaCard3DSNetworkService service,
      ThreeDSModelMapper mapper) {
    return new LydiaCard3DSNetworkRepository(service, mapper);
  }
}
