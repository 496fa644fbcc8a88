/*
 * Creates a fresh GetAliases for each get() call, wrapping whichever AliasNetworkService the
 * provider returns at that moment. newInstance allows building it from an explicit service.
 */
package com.jalbenex.feature.memberinformation.domain.usecase;

import com.jalbenex.feature.memberinformation.network.AliasNetworkService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAliases_Factory implements Factory<GetAliases> {
  // Must be set before the first get(), or that call fails with NullPointerException.
  public Provider<AliasNetworkService> aliasNetworkServiceProvider;

  @Override
  public GetAliases get() {
    return newInstance(aliasNetworkServiceProvider.get());
  }

  public static GetAliases newInstance(AliasNetworkService aliasNetworkService) {
    return new GetAliases(aliasNetworkService);
  }
}
