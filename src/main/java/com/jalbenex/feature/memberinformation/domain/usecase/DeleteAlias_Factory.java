/*
 * Each get() resolves the AliasNetworkService provider and wraps the service in a new DeleteAlias.
 * The static newInstance builds the object directly from a given service.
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
public final class DeleteAlias_Factory implements Factory<DeleteAlias> {
  // Left null until set by the code that wires this factory, and get() needs it set.
  public Provider<AliasNetworkService> aliasNetworkServiceProvider;

  @Override
  public DeleteAlias get() {
    return newInstance(aliasNetworkServiceProvider.get());
  }

  public static DeleteAlias newInstance(AliasNetworkService aliasNetworkService) {
    return new DeleteAlias(aliasNetworkService);
  }
}
