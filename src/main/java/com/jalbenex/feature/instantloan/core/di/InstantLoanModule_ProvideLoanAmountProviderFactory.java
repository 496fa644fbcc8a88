/*
 * Supplies a LoanAmountProvider by taking a LoanAmountProviderImpl from implProvider and passing
 * it, with the InstantLoanModule instance, to the module's provideLoanAmountProvider, which
 * decides what is returned.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.LoanAmountProvider;
import com.jalbenex.feature.instantloan.core.LoanAmountProviderImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideLoanAmountProviderFactory implements Factory<LoanAmountProvider> {
  public InstantLoanModule module;

  public Provider<LoanAmountProviderImpl> implProvider;

  @Override
  public LoanAmountProvider get() {
    return provideLoanAmountProvider(module, implProvider.get());
  }

  public static LoanAmountProvider provideLoanAmountProvider(InstantLoanModule instance,
      LoanAmountProviderImpl impl) {
    // If the module method returns null, this throws a NullPointerException rather than handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoanAmountProvider(impl));
  }
}
