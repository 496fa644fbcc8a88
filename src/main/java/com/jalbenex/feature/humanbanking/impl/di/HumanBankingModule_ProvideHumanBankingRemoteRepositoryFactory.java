/*
 * Provides a HumanBankingRepository backed by the Network variant, delegating to
 * HumanBankingModule.provideHumanBankingRemoteRepository. It returns the same type as the local
 * repository factory, so the Named qualifier is what tells the two bindings apart.
 */
package com.jalbenex.feature.humanbanking.impl.di;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class HumanBankingModule_ProvideHumanBankingRemoteRepositoryFactory implements Factory<HumanBankingRepository> {
  public HumanBankingModule module;

  public Provider<HumanBankingRepository.Network> networkProvider;

  @Override
  public HumanBankingRepository get() {
    return provideHumanBankingRemoteRepository(module, networkProvider.get());
  }

  public static HumanBankingRepository provideHumanBankingRemoteRepository(HumanBankingModule instance,
      HumanBankingRepository.Network network) {
    // Rejects a null module result with a NullPointerException; the module method is called anew
    // on every get().
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingRemoteRepository(network));
  }
}
