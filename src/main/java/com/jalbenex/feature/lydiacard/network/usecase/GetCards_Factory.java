/*
 * Provides GetCards to Dagger, constructing it around a card network service resolved from the
 * single provider field on each request.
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
public final class GetCards_Factory implements Factory<GetCards> {
  /**
   * No qualifier is recorded, so the plain unqualified service binding feeds this field.
   */
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public GetCards get() {
    return newInstance(serviceProvider.get());
  }

  public static GetCards newInstance(LCoreCardNetworkService service) {
    return new GetCards(service);
  }
}
