/*
 * Builds OauthNetworkRepository objects for the Dagger graph, giving each one a lazy handle to
 * OAuthNetworkService rather than a ready service, so the service is created only when the
 * repository first asks for it.
 */
package com.jalbenex.feature.oauth.data.network;

import com.jalbenex.feature.oauth.data.network.service.OAuthNetworkService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OauthNetworkRepository_Factory implements Factory<OauthNetworkRepository> {
  public Provider<OAuthNetworkService> serviceProvider;

  @Override
  public OauthNetworkRepository get() {
    // DoubleCheck.lazy resolves serviceProvider on the first Lazy.get call and returns that same
    // service on later calls; each repository gets its own wrapper.
    return newInstance(DoubleCheck.lazy(serviceProvider));
  }

  public static OauthNetworkRepository newInstance(Lazy<OAuthNetworkService> service) {
    return new OauthNetworkRepository(service);
  }
}
