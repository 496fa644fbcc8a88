/*
 * Builds a PasswordRecoveryNetworkRepository from a PasswordRecoveryNetworkService. get() takes
 * one service from the provider per call and passes it to newInstance, which only invokes the
 * constructor, so each call yields a new repository.
 */
package com.jalbenex.feature.mfp.data.network;

import com.jalbenex.feature.mfp.data.network.service.PasswordRecoveryNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordRecoveryNetworkRepository_Factory implements Factory<PasswordRecoveryNetworkRepository> {
  public Provider<PasswordRecoveryNetworkService> service;

  @Override
  public PasswordRecoveryNetworkRepository get() {
    return newInstance(service.get());
  }

  public static PasswordRecoveryNetworkRepository newInstance(
      PasswordRecoveryNetworkService service) {
    return new PasswordRecoveryNetworkRepository(service);
  }
}
