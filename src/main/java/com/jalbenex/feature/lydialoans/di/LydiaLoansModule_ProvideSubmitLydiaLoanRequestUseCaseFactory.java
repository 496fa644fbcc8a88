package com.jalbenex.feature.lydialoans.di;

import com.jalbenex.feature.credit.lydialoans.usecase.LydiaLoansSubmitRequest;
import com.jalbenex.feature.lydialoans.usecase.LydiaLoansSubmitRequestImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LydiaLoansModule_ProvideSubmitLydiaLoanRequestUseCaseFactory implements Factory<LydiaLoansSubmitRequest> {
  public LydiaLoansModule module;

  public Provider<LydiaLoansSubmitRequestImpl> implProvider;

  @Override
  public LydiaLoansSubmitRequest get() {
    // Callers depend only on the LydiaLoansSubmitRequest interface; the module maps the impl onto
    // it, so changing the implementation means changing the module, not this factory.
    return provideSubmitLydiaLoanRequestUseCase(module, implProvider.get());
  }

  public static LydiaLoansSubmitRequest provideSubmitLydiaLoanRequestUseCase(
      LydiaLoansModule instance, LydiaLoansSubmitRequestImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitLydiaLoanRequestUseCase(impl));
  }
}
