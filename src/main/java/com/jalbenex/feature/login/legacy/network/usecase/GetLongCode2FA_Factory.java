/*
 * Dagger factory that builds a GetLongCode2FA around the LoginNetworkService that serviceProvider
 * returns at each get() call.
 */
package com.jalbenex.feature.login.legacy.network.usecase;

import com.jalbenex.feature.login.legacy.network.LoginNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLongCode2FA_Factory implements Factory<GetLongCode2FA> {
  /**
   * Must be assigned before get() runs; each get() asks it for a service and wraps that in a new
   * use case.
   */
  public Provider<LoginNetworkService> serviceProvider;

  @Override
  public GetLongCode2FA get() {
    return newInstance(serviceProvider.get());
  }

  public static GetLongCode2FA newInstance(LoginNetworkService service) {
    return new GetLongCode2FA(service);
  }
}
