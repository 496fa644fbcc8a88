/*
 * Binds CreditLineContractGet to CreditLineContractGetImpl through
 * CreditLineModule.provideGetCreditLineContract, with Singleton scope. Only the interface binding
 * is scoped here; the checkpoint view model factory requests the Impl type and so bypasses this
 * factory.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.usecase.CreditLineContractGet;
import com.jalbenex.feature.creditline.usecase.CreditLineContractGetImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideGetCreditLineContractFactory implements Factory<CreditLineContractGet> {
  public CreditLineModule module;

  public Provider<CreditLineContractGetImpl> implProvider;

  @Override
  public CreditLineContractGet get() {
    return provideGetCreditLineContract(module, implProvider.get());
  }

  public static CreditLineContractGet provideGetCreditLineContract(CreditLineModule module,
      CreditLineContractGetImpl impl) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetCreditLineContract(impl));
  }
}
