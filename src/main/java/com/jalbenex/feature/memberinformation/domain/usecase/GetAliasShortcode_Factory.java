/*
 * Builds GetAliasShortcode on demand: get() pulls an AliasNetworkService from its provider and
 * hands it to newInstance, which calls the single-argument constructor.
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
public final class GetAliasShortcode_Factory implements Factory<GetAliasShortcode> {
  // Has to be set before get() is used, because get() dereferences it without a check.
  public Provider<AliasNetworkService> aliasNetworkServiceProvider;

  @Override
  public GetAliasShortcode get() {
    return newInstance(aliasNetworkServiceProvider.get());
  }

  public static GetAliasShortcode newInstance(AliasNetworkService aliasNetworkService) {
    return new GetAliasShortcode(aliasNetworkService);
  }
}
