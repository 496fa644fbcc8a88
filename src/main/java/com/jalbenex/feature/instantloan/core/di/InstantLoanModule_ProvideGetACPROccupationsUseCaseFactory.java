/*
 * Exposes GetOccupationsUseCaseImpl under the GetOccupationsUseCase interface: get pulls an impl
 * from implProvider and lets InstantLoanModule.provideGetACPROccupationsUseCase return the
 * interface-typed value.
 */
package com.jalbenex.feature.instantloan.core.di;

import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase;
import com.jalbenex.feature.instantloan.acpr.domain.usecase.GetOccupationsUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InstantLoanModule_ProvideGetACPROccupationsUseCaseFactory implements Factory<GetOccupationsUseCase> {
  public InstantLoanModule module;

  public Provider<GetOccupationsUseCaseImpl> implProvider;

  @Override
  public GetOccupationsUseCase get() {
    // Each call asks implProvider again; with the Singleton scope recorded above, Dagger caches
    // the outer result rather than this factory.
    return provideGetACPROccupationsUseCase(module, implProvider.get());
  }

  public static GetOccupationsUseCase provideGetACPROccupationsUseCase(InstantLoanModule instance,
      GetOccupationsUseCaseImpl impl) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetACPROccupationsUseCase(impl));
  }
}
