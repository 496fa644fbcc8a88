/*
 * Exposes a LimitNetworkRepository under the LimitRepository type. get() takes it from
 * repositoryProvider and hands it to LimitsModule.provideLimitNetworkRepository.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.data.LimitRepository;
import com.jalbenex.feature.data.network.LimitNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LimitsModule_ProvideLimitNetworkRepositoryFactory implements Factory<LimitRepository> {
  public LimitsModule module;

  public Provider<LimitNetworkRepository> repositoryProvider;

  @Override
  public LimitRepository get() {
    return provideLimitNetworkRepository(module, repositoryProvider.get());
  }

  public static LimitRepository provideLimitNetworkRepository(LimitsModule instance,
      LimitNetworkRepository repository) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLimitNetworkRepository(repository));
  }
}
