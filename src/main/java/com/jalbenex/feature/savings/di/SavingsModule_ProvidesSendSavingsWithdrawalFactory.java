/*
 * Binds the SendSavingsWithdrawal interface by passing a SendSavingsWithdrawalImpl through
 * SavingsModule.providesSendSavingsWithdrawal. get() fetches the implementation from
 * sendSavingsWithdrawalImplProvider and calls the static method with module. That method rejects a
 * null result. With no scope and no stored value, every get() invokes the module again.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.api.domain.usecase.SendSavingsWithdrawal;
import com.jalbenex.feature.savings.domain.usecase.SendSavingsWithdrawalImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsModule_ProvidesSendSavingsWithdrawalFactory implements Factory<SendSavingsWithdrawal> {
  /**
   * get() reads module and sendSavingsWithdrawalImplProvider directly, so both must be set before
   * the first call.
   */
  public SavingsModule module;

  public Provider<SendSavingsWithdrawalImpl> sendSavingsWithdrawalImplProvider;

  @Override
  public SendSavingsWithdrawal get() {
    return providesSendSavingsWithdrawal(module, sendSavingsWithdrawalImplProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * binding only ever hands out a non-null use case.
   */
  public static SendSavingsWithdrawal providesSendSavingsWithdrawal(SavingsModule instance,
      SendSavingsWithdrawalImpl sendSavingsWithdrawalImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendSavingsWithdrawal(sendSavingsWithdrawalImpl));
  }
}
