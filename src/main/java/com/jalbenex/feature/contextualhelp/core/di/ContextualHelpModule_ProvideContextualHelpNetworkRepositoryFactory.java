/*
 * Dagger factory for the ContextualHelpRepository bound under the Network qualifier: get() takes a
 * ContextualHelpNetworkRepository from repositoryProvider and hands it to the module, which
 * returns it as the repository interface.
 */
package com.jalbenex.feature.contextualhelp.core.di;

import com.jalbenex.feature.contextualhelp.data.ContextualHelpRepository;
import com.jalbenex.feature.contextualhelp.data.network.ContextualHelpNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextualHelpModule_ProvideContextualHelpNetworkRepositoryFactory implements Factory<ContextualHelpRepository> {
  // get() reads this module and repositoryProvider, so both must be assigned first.
  public ContextualHelpModule module;

  public Provider<ContextualHelpNetworkRepository> repositoryProvider;

  @Override
  public ContextualHelpRepository get() {
    return provideContextualHelpNetworkRepository(module, repositoryProvider.get());
  }

  public static ContextualHelpRepository provideContextualHelpNetworkRepository(
      ContextualHelpModule instance, ContextualHelpNetworkRepository repository) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContextualHelpNetworkRepository(repository));
  }
}
