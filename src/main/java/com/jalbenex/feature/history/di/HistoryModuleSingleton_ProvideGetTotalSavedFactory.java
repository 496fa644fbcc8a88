/*
 * Supplies GetTotalSaved: get resolves a GetTotalSavedImpl and the static provideGetTotalSaved
 * forwards it to the module, returning the module's result after a non-null check.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.domain.usecase.GetTotalSaved;
import com.jalbenex.feature.history.usecase.GetTotalSavedImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideGetTotalSavedFactory implements Factory<GetTotalSaved> {
  // This module reference and implProvider are public fields with no constructor setting them, so
  // both must be filled in before the first get.
  public HistoryModuleSingleton module;

  public Provider<GetTotalSavedImpl> implProvider;

  @Override
  public GetTotalSaved get() {
    return provideGetTotalSaved(module, implProvider.get());
  }

  public static GetTotalSaved provideGetTotalSaved(HistoryModuleSingleton instance,
                                                   GetTotalSavedImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetTotalSaved(impl));
  }
}
