/*
 * Constructs SetFavoriteAlias on each get() from the AliasNetworkService its provider returns. The
 * static newInstance offers the same construction when a service is already in hand.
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
public final class SetFavoriteAlias_Factory implements Factory<SetFavoriteAlias> {
  // get() calls this provider unconditionally, so it must be assigned first.
  public Provider<AliasNetworkService> aliasNetworkServiceProvider;

  @Override
  public SetFavoriteAlias get() {
    return newInstance(aliasNetworkServiceProvider.get());
  }

  public static SetFavoriteAlias newInstance(AliasNetworkService aliasNetworkService) {
    return new SetFavoriteAlias(aliasNetworkService);
  }
}
