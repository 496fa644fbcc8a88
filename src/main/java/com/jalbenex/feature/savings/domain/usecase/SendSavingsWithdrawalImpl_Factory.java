/*
 * Supplies SendSavingsWithdrawalImpl objects for dependency injection: get pulls a
 * SavingsRepository from repositoryProvider and passes it to newInstance, which calls the
 * constructor.
 */
package com.jalbenex.feature.savings.domain.usecase;

import com.jalbenex.feature.savings.data.SavingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class SendSavingsWithdrawalImpl_Factory implements Factory<SendSavingsWithdrawalImpl> {
  /**
   * Read on every get call, so it has to be assigned before get is first used.
   */
  public Provider<SavingsRepository> repositoryProvider;

  @Override
  public SendSavingsWithdrawalImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds a new object per call from the given repository, without needing a provider.
   */
  public static SendSavingsWithdrawalImpl newInstance(SavingsRepository repository) {
    return new SendSavingsWithdrawalImpl(repository);
  }
}
