/*
 * Creates SetCardLimit for Dagger, passing the card network service obtained from serviceProvider
 * to the constructor each time get() runs.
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
public final class SetCardLimit_Factory implements Factory<SetCardLimit> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public SetCardLimit get() {
    // A null serviceProvider throws NullPointerException here; otherwise every call returns a new
    // use case.
    return newInstance(serviceProvider.get());
  }

  public static SetCardLimit newInstance(LCoreCardNetworkService service) {
    return new SetCardLimit(service);
  }
}
