/*
 * Constructs ObserveGatewayConfigImpl from a GatewayConfigRepository supplied by
 * repositoryProvider. The Local qualifier metadata marks the constructor's repository as the
 * locally stored binding, which is the one the local-repository module factory supplies.
 */
package com.jalbenex.feature.gatewayconfig.domain.usecase;

import com.jalbenex.feature.gatewayconfig.data.GatewayConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@ScopeMetadata
public final class ObserveGatewayConfigImpl_Factory implements Factory<ObserveGatewayConfigImpl> {
  /**
   * This field must be set before get() is called.
   */
  public Provider<GatewayConfigRepository> repositoryProvider;

  @Override
  public ObserveGatewayConfigImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveGatewayConfigImpl newInstance(GatewayConfigRepository repository) {
    return new ObserveGatewayConfigImpl(repository);
  }
}
