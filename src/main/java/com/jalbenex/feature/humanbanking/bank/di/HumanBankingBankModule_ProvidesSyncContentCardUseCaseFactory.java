/*
 * Binds SyncContentCards as a SyncUseCase: get() takes the instance from contentCardsProvider and
 * returns HumanBankingBankModule.providesSyncContentCardUseCase applied to it, after a null check.
 */
package com.jalbenex.feature.humanbanking.bank.di;

import com.jalbenex.feature.humanbanking.bank.usecase.SyncContentCards;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingBankModule_ProvidesSyncContentCardUseCaseFactory implements Factory<SyncUseCase> {
  public HumanBankingBankModule module;

  /**
   * Read on every get() call; with module, it must be set before the first call or get() throws
   * NullPointerException.
   */
  public Provider<SyncContentCards> contentCardsProvider;

  @Override
  public SyncUseCase get() {
    return providesSyncContentCardUseCase(module, contentCardsProvider.get());
  }

  public static SyncUseCase providesSyncContentCardUseCase(HumanBankingBankModule instance,
      SyncContentCards contentCards) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncContentCardUseCase(contentCards));
  }
}
