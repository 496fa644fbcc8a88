/*
 * Binds HelpCenterRepository to a network-backed implementation: get() resolves a
 * HelpCenterNetworkRepository and lets HelpCenterModule return it as the interface, rejecting
 * null.
 */
package com.jalbenex.feature.helpcenter.core.di;

import com.jalbenex.feature.helpcenter.data.HelpCenterRepository;
import com.jalbenex.feature.helpcenter.data.network.HelpCenterNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries singleton scope and the Network qualifier, so only requests for HelpCenterRepository
 * annotated with Network reach this binding; other HelpCenterRepository bindings stay separate.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class HelpCenterModule_ProvideHelpCenterNetworkRepositoryFactory implements Factory<HelpCenterRepository> {
  public HelpCenterModule module;

  public Provider<HelpCenterNetworkRepository> repositoryProvider;

  @Override
  public HelpCenterRepository get() {
    return provideHelpCenterNetworkRepository(module, repositoryProvider.get());
  }

  public static HelpCenterRepository provideHelpCenterNetworkRepository(HelpCenterModule instance,
      HelpCenterNetworkRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpCenterNetworkRepository(repository));
  }
}
