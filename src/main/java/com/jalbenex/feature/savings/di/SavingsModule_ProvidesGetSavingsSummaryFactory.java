/*
 * Binds the GetSavingsSummary interface through SavingsModule.providesGetSavingsSummary. get()
 * resolves a GetSavingsSummaryImpl from its provider and passes it, with module, to the static
 * method, which null-checks the module's result. No scope is recorded and no value is cached.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.api.domain.usecase.GetSavingsSummary;
import com.jalbenex.feature.savings.domain.usecase.GetSavingsSummaryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsModule_ProvidesGetSavingsSummaryFactory implements Factory<GetSavingsSummary> {
  /**
   * Both module and getSavingsSummaryImplProvider must be assigned before get() is called.
   */
  public SavingsModule module;

  public Provider<GetSavingsSummaryImpl> getSavingsSummaryImplProvider;

  @Override
  public GetSavingsSummary get() {
    return providesGetSavingsSummary(module, getSavingsSummaryImplProvider.get());
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * rather than passing it on.
   */
  public static GetSavingsSummary providesGetSavingsSummary(SavingsModule instance,
      GetSavingsSummaryImpl getSavingsSummaryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetSavingsSummary(getSavingsSummaryImpl));
  }
}
