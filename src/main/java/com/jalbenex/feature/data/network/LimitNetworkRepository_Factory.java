/*
 * Creates the network limit repository from three limit services, a Gson instance and an
 * external-directory handle. Each is pulled from its own provider when get runs and passed in
 * constructor order. Every provider field is public and must be set beforehand, or get throws a
 * NullPointerException.
 */
package com.jalbenex.feature.data.network;

import com.google.gson.Gson;
import com.jalbenex.core.platform.file.LydiaExternalDirectory;
import com.jalbenex.feature.data.network.service.GatewayLimitNetworkService;
import com.jalbenex.feature.data.network.service.LCoreLimitNetworkService;
import com.jalbenex.feature.data.network.service.LWebLimitNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded NetworkGson qualifier is the only qualifier named here, and the Gson dependency is
 * the one it matches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.network.annotations.NetworkGson")
@DaggerGenerated
public final class LimitNetworkRepository_Factory implements Factory<LimitNetworkRepository> {
  public Provider<LCoreLimitNetworkService> lCoreLimitNetworkServiceProvider;

  public Provider<LWebLimitNetworkService> lWebLimitNetworkServiceProvider;

  public Provider<GatewayLimitNetworkService> gatewayLimitNetworkServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<LydiaExternalDirectory> lydiaExternalDirectoryProvider;

  @Override
  public LimitNetworkRepository get() {
    // The argument order must match newInstance exactly. The three services come first, then Gson,
    // then the directory.
    return newInstance(lCoreLimitNetworkServiceProvider.get(), lWebLimitNetworkServiceProvider.get(), gatewayLimitNetworkServiceProvider.get(), gsonProvider.get(), lydiaExternalDirectoryProvider.get());
  }

  /**
   * Direct construction path that skips the providers. It also serves as the single place where
   * get builds the repository.
   */
  public static LimitNetworkRepository newInstance(LCoreLimitNetworkService lCoreLimitNetworkService,
      LWebLimitNetworkService lWebLimitNetworkService,
      GatewayLimitNetworkService gatewayLimitNetworkService, Gson gson,
      LydiaExternalDirectory lydiaExternalDirectory) {
    return new LimitNetworkRepository(lCoreLimitNetworkService, lWebLimitNetworkService, gatewayLimitNetworkService, gson, lydiaExternalDirectory);
  }
}
