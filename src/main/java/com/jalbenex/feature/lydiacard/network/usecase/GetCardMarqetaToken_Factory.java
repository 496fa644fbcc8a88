/*
 * Supplies GetCardMarqetaToken to Dagger by resolving the card network service from its provider
 * and constructing a new use case on each get() call.
 */
package com.jalbenex.feature.lydiacard.network.usecase;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardMarqetaToken_Factory implements Factory<GetCardMarqetaToken> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public GetCardMarqetaToken get() {
    // A null serviceProvider makes this throw NullPointerException before construction.
    return newInstance(serviceProvider.get());
  }

  public static GetCardMarqetaToken newInstance(LCoreCardNetworkService service) {
    return new GetCardMarqetaToken(service);
  }
}
