/*
 * Provides a HumanBankingRepository by passing the Local variant from localProvider to
 * HumanBankingModule.provideHumanBankingLocalRepository. The Named qualifier metadata sets this
 * binding apart from the remote one, which has the same return type.
 */
package com.jalbenex.feature.humanbanking.impl.di;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HumanBankingModule_ProvideHumanBankingLocalRepositoryFactory implements Factory<HumanBankingRepository> {
  public HumanBankingModule module;

  public Provider<HumanBankingRepository.Local> localProvider;

  @Override
  public HumanBankingRepository get() {
    return provideHumanBankingLocalRepository(module, localProvider.get());
  }

  public static HumanBankingRepository provideHumanBankingLocalRepository(HumanBankingModule instance,
      HumanBankingRepository.Local local) {
    // A null from the module method fails here with a NullPointerException; a fresh module call is
    // made on each get().
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingLocalRepository(local));
  }
}
