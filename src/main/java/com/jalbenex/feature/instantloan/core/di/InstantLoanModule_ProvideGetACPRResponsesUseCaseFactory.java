/*
 * Binds GetACPRResponsesUseCase to its implementation: get obtains a GetACPRResponsesUseCaseImpl
 * from implProvider and returns whatever InstantLoanModule.provideGetACPRResponsesUseCase gives
 * for it.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase;
import com.jalbenex.feature.instantloan.acpr.domain.usecase.GetACPRResponsesUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideGetACPRResponsesUseCaseFactory implements Factory<GetACPRResponsesUseCase> {
  public InstantLoanModule module;

  public Provider<GetACPRResponsesUseCaseImpl> implProvider;

  @Override
  public GetACPRResponsesUseCase get() {
    // module and implProvider must be set before this runs; the factory keeps no instance between
    // calls.
    return provideGetACPRResponsesUseCase(module, implProvider.get());
  }

  public static GetACPRResponsesUseCase provideGetACPRResponsesUseCase(InstantLoanModule instance,
      GetACPRResponsesUseCaseImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetACPRResponsesUseCase(impl));
  }
}
