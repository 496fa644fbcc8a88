/*
 * Creates ClickContentCardCTAUseCase from a HumanBankingRepository. get() reads repositoryProvider
 * once and passes the value through newInstance to the constructor, producing a new use case on
 * every call.
 */
package com.jalbenex.feature.humanbanking.bank.usecase;

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ClickContentCardCTAUseCase_Factory implements Factory<ClickContentCardCTAUseCase> {
  /**
   * Must be set before get() is called. The QualifierMetadata records javax.inject.Named among the
   * qualifiers this injection uses.
   */
  public Provider<HumanBankingRepository> repositoryProvider;

  @Override
  public ClickContentCardCTAUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClickContentCardCTAUseCase newInstance(HumanBankingRepository repository) {
    return new ClickContentCardCTAUseCase(repository);
  }
}
