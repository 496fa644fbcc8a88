/*
 * Yields a new SendAliasShortcode per get(), constructed around the AliasNetworkService that the
 * provider resolves. newInstance performs the same construction from a supplied service.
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
public final class SendAliasShortcode_Factory implements Factory<SendAliasShortcode> {
  // Has no default value, so it must be assigned before get() resolves it.
  public Provider<AliasNetworkService> aliasNetworkServiceProvider;

  @Override
  public SendAliasShortcode get() {
    return newInstance(aliasNetworkServiceProvider.get());
  }

  public static SendAliasShortcode newInstance(AliasNetworkService aliasNetworkService) {
    return new SendAliasShortcode(aliasNetworkService);
  }
}
