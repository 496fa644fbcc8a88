/*
 * Builds an MfpNetworkRepository around an MfpNetworkService. get() pulls the service from the
 * provider, which must be set first, and newInstance passes it straight to the constructor.
 */
package com.jalbenex.feature.mfp.data.network;

import com.jalbenex.feature.mfp.data.network.service.MfpNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpNetworkRepository_Factory implements Factory<MfpNetworkRepository> {
  public Provider<MfpNetworkService> service;

  @Override
  public MfpNetworkRepository get() {
    return newInstance(service.get());
  }

  public static MfpNetworkRepository newInstance(MfpNetworkService service) {
    return new MfpNetworkRepository(service);
  }
}
