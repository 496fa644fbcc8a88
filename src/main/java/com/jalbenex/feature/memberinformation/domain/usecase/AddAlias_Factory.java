/*
 * Makes a new AddAlias around an AliasNetworkService resolved from the provider at each get()
 * call. newInstance does the same construction for callers that already hold a service.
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
public final class AddAlias_Factory implements Factory<AddAlias> {
  // Must be assigned before get(), otherwise resolving it throws NullPointerException.
  public Provider<AliasNetworkService> aliasNetworkServiceProvider;

  @Override
  public AddAlias get() {
    return newInstance(aliasNetworkServiceProvider.get());
  }

  public static AddAlias newInstance(AliasNetworkService aliasNetworkService) {
    return new AddAlias(aliasNetworkService);
  }
}
