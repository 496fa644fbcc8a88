/*
 * Builds a PendingTransferNetworkRepository from a PendingTransferNetworkService and a
 * PendingTransferMapper.
 */
package com.jalbenex.feature.pendingtransfer.data.network;

import com.jalbenex.feature.pendingtransfer.data.network.service.PendingTransferNetworkService;
import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingTransferNetworkRepository_Factory implements Factory<PendingTransferNetworkRepository> {
  public Provider<PendingTransferNetworkService> serviceProvider;

  public Provider<PendingTransferMapper> mapperProvider;

  @Override
  public PendingTransferNetworkRepository get() {
    // Each get creates a new repository. The singleton scope belongs to the Network-qualified
    // binding in PendingTransferModule, which pulls from this factory.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PendingTransferNetworkRepository newInstance(
      PendingTransferNetworkService service, PendingTransferMapper mapper) {
    return new PendingTransferNetworkRepository(service, mapper);
  }
}
