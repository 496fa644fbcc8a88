/*
 * Binds the GetDepartments interface: get obtains a GetDepartmentsImpl from implProvider and
 * passes it, together with module, to InstantLoanModule.provideGetDepartmentsUseCase.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.usecase.GetDepartments;
import com.jalbenex.feature.instantloan.domain.usecase.GetDepartmentsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideGetDepartmentsUseCaseFactory implements Factory<GetDepartments> {
  public InstantLoanModule module;

  public Provider<GetDepartmentsImpl> implProvider;

  @Override
  public GetDepartments get() {
    // The factory caches nothing, so any sharing comes from the Singleton scope Dagger applies
    // around it.
    return provideGetDepartmentsUseCase(module, implProvider.get());
  }

  public static GetDepartments provideGetDepartmentsUseCase(InstantLoanModule instance, GetDepartmentsImpl impl) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDepartmentsUseCase(impl));
  }
}
