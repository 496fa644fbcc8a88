/*
 * Exposes OpenAuthNetworkRepository as OpenAuthRepository under the Network qualifier. get() pulls
 * a repository from repositoryProvider, passes it through
 * OpenAuthModule.provideOpenAuthNetworkRepository and checks the result is not null.
 */
package com.jalbenex.feature.openauth.core.di;

import com.jalbenex.feature.openauth.data.OpenAuthRepository;
import com.jalbenex.feature.openauth.data.network.OpenAuthNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here; get() keeps no cache and calls the module method on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class OpenAuthModule_ProvideOpenAuthNetworkRepositoryFactory implements Factory<OpenAuthRepository> {
  public OpenAuthModule module;

  public Provider<OpenAuthNetworkRepository> repositoryProvider;

  @Override
  public OpenAuthRepository get() {
    return provideOpenAuthNetworkRepository(module, repositoryProvider.get());
  }

  /**
   * Static, so the same module call and null check can be used without a factory object.
   */
  public static OpenAuthRepository provideOpenAuthNetworkRepository(OpenAuthModule instance,
      OpenAuthNetworkRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAuthNetworkRepository(repository));
  }
}
