/*
 * Yields an InstantLoanProfileObserve: get() fetches an InstantLoanProfileObserveImpl from
 * implProvider and lets the module's provideObserveInstantLoanUseCase turn it into the exposed
 * interface, with a null result rejected.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.usecase.InstantLoanProfileObserve;
import com.jalbenex.feature.instantloan.domain.usecase.InstantLoanProfileObserveImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope only; get() itself caches nothing and asks implProvider and the
 * module again on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideObserveInstantLoanUseCaseFactory implements Factory<InstantLoanProfileObserve> {
  public InstantLoanModule module;

  public Provider<InstantLoanProfileObserveImpl> implProvider;

  @Override
  public InstantLoanProfileObserve get() {
    return provideObserveInstantLoanUseCase(module, implProvider.get());
  }

  public static InstantLoanProfileObserve provideObserveInstantLoanUseCase(
      InstantLoanModule instance, InstantLoanProfileObserveImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideObserveInstantLoanUseCase(impl));
  }
}
