/*
 * Binds CreditLineAsExpressLoanUpdateParameters to its Impl through
 * CreditLineModule.provideUpdateCreditLineAsExpressLoanParameters. The Singleton scope keeps one
 * shared instance per component. get reads implProvider and passes the resolved implementation
 * straight through, so a failure while building the implementation surfaces from this call.
 */
package com.jalbenex.feature.creditline.di;

import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanUpdateParameters;
import com.jalbenex.feature.creditline.usecase.CreditLineAsExpressLoanUpdateParametersImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CreditLineModule_ProvideUpdateCreditLineAsExpressLoanParametersFactory implements Factory<CreditLineAsExpressLoanUpdateParameters> {
  public CreditLineModule module;

  public Provider<CreditLineAsExpressLoanUpdateParametersImpl> implProvider;

  @Override
  public CreditLineAsExpressLoanUpdateParameters get() {
    return provideUpdateCreditLineAsExpressLoanParameters(module, implProvider.get());
  }

  public static CreditLineAsExpressLoanUpdateParameters provideUpdateCreditLineAsExpressLoanParameters(CreditLineModule module,
      CreditLineAsExpressLoanUpdateParametersImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateCreditLineAsExpressLoanParameters(impl));
  }
}
