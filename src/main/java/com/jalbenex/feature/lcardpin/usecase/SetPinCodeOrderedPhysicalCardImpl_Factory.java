/*
 * Dagger factory for the use case that sets the PIN of an ordered physical card, depending only on
 * the core card network service from serviceProvider. Because no scope is declared, get resolves
 * the provider and constructs a new use case on every call.
 */
package com.jalbenex.feature.lcardpin.usecase;

import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPinCodeOrderedPhysicalCardImpl_Factory implements Factory<SetPinCodeOrderedPhysicalCardImpl> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public SetPinCodeOrderedPhysicalCardImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SetPinCodeOrderedPhysicalCardImpl newInstance(
      LCoreCardNetworkService service) {
    return new SetPinCodeOrderedPhysicalCardImpl(service);
  }
}
