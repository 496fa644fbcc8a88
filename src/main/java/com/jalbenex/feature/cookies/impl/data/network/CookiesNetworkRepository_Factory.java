/*
 * Builds a CookiesNetworkRepository by taking one CookieService from its provider in get() and
 * passing it to newInstance, which calls the constructor.
 */
package com.jalbenex.feature.cookies.impl.data.network;

import com.jalbenex.feature.cookies.impl.data.network.service.CookieService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CookiesNetworkRepository_Factory implements Factory<CookiesNetworkRepository> {
  /**
   * Must be assigned before get(); each get() queries it again and builds a new repository.
   */
  public Provider<CookieService> cookieServiceProvider;

  @Override
  public CookiesNetworkRepository get() {
    return newInstance(cookieServiceProvider.get());
  }

  public static CookiesNetworkRepository newInstance(CookieService cookieService) {
    return new CookiesNetworkRepository(cookieService);
  }
}
