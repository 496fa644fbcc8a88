/*
 * Dagger factory for the OneTimePasswordRepository binding. It takes the network-backed repository
 * from repositoryProvider and hands it to the module's provideOneTimePasswordRepository. The
 * qualifier metadata names the Network annotation, so consumers must request the repository with
 * that qualifier to get this binding.
 */
package com.jalbenex.feature.onetimepassword.core.di;

import com.jalbenex.feature.onetimepassword.data.OneTimePasswordRepository;
import com.jalbenex.feature.onetimepassword.data.network.OneTimePasswordNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class OneTimePasswordModule_ProvideOneTimePasswordRepositoryFactory implements Factory<OneTimePasswordRepository> {
  public OneTimePasswordModule module;

  public Provider<OneTimePasswordNetworkRepository> repositoryProvider;

  @Override
  public OneTimePasswordRepository get() {
    // Each get re-reads the provider and calls the module method again. This method does no
    // caching of its own.
    return provideOneTimePasswordRepository(module, repositoryProvider.get());
  }

  public static OneTimePasswordRepository provideOneTimePasswordRepository(
      OneTimePasswordModule instance, OneTimePasswordNetworkRepository repository) {
    // A null from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePasswordRepository(repository));
  }
}
