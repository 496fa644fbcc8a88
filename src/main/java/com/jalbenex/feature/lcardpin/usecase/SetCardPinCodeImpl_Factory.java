/*
 * Dagger factory for the set-PIN use case, built from the core card network service in
 * serviceProvider. With no scope declared, every get call fetches the service and constructs a
 * separate use case object.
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
public final class SetCardPinCodeImpl_Factory implements Factory<SetCardPinCodeImpl> {
  public Provider<LCoreCardNetworkService> serviceProvider;

  @Override
  public SetCardPinCodeImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SetCardPinCodeImpl newInstance(LCoreCardNetworkService service) {
    return new SetCardPinCodeImpl(service);
  }
}
