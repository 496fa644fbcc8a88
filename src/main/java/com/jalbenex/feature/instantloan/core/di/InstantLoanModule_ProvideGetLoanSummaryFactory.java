/*
 * Binds the GetLoanSummary interface by taking a GetLoanSummaryImpl from implProvider and
 * returning the result of InstantLoanModule.provideGetLoanSummary for it.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary;
import com.jalbenex.feature.instantloan.domain.usecase.GetLoanSummaryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideGetLoanSummaryFactory implements Factory<GetLoanSummary> {
  public InstantLoanModule module;

  public Provider<GetLoanSummaryImpl> implProvider;

  @Override
  public GetLoanSummary get() {
    // Throws NullPointerException if module or implProvider was never assigned.
    return provideGetLoanSummary(module, implProvider.get());
  }

  public static GetLoanSummary provideGetLoanSummary(InstantLoanModule instance, GetLoanSummaryImpl impl) {
    // Rejects a null from the module method with NullPointerException, so GetLoanSummary consumers
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoanSummary(impl));
  }
}
