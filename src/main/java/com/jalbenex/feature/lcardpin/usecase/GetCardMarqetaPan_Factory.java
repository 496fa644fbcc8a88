/*
 * Dagger factory for the PAN use case, whose only dependency is the banking network service taken
 * from serviceProvider. Since no scope is declared, get fetches the service again on each call and
 * constructs a new use case.
 */
package com.jalbenex.feature.lcardpin.usecase;

import com.jalbenex.feature.lydiacard.network.service.BankingNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardMarqetaPan_Factory implements Factory<GetCardMarqetaPan> {
  public Provider<BankingNetworkService> serviceProvider;

  @Override
  public GetCardMarqetaPan get() {
    return newInstance(serviceProvider.get());
  }

  public static GetCardMarqetaPan newInstance(BankingNetworkService service) {
    return new GetCardMarqetaPan(service);
  }
}
