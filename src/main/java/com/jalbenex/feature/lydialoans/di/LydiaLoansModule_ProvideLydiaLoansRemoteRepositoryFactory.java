package com.jalbenex.feature.lydialoans.di;

import com.jalbenex.feature.lydialoans.LydiaLoansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LydiaLoansModule_ProvideLydiaLoansRemoteRepositoryFactory implements Factory<LydiaLoansRepository> {
  public LydiaLoansModule module;

  public Provider<LydiaLoansRepository.Network> networkProvider;

  @Override
  public LydiaLoansRepository get() {
    // Nothing is cached here, so every call asks the module again for a repository built on the
    // current Network.
    return provideLydiaLoansRemoteRepository(module, networkProvider.get());
  }

  public static LydiaLoansRepository provideLydiaLoansRemoteRepository(LydiaLoansModule instance,
      LydiaLoansRepository.Network network) {
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaLoansRemoteRepository(network));
  }
}
