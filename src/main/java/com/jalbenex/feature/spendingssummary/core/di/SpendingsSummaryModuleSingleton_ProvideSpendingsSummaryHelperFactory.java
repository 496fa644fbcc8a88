/*
 * Exposes the SpendingsSummaryHelper interface through the module. get() takes a
 * SpendingsSummaryHelperImpl from helperImplProvider and passes it with the module to the static
 * method. That method delegates to the module's provide method and rejects null.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.SpendingsSummaryHelper;
import com.jalbenex.feature.spendingssummary.domain.model.util.SpendingsSummaryHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; get() does no caching and calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideSpendingsSummaryHelperFactory implements Factory<SpendingsSummaryHelper> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SpendingsSummaryHelperImpl> helperImplProvider;

  @Override
  public SpendingsSummaryHelper get() {
    return provideSpendingsSummaryHelper(module, helperImplProvider.get());
  }

  public static SpendingsSummaryHelper provideSpendingsSummaryHelper(
      SpendingsSummaryModuleSingleton instance, SpendingsSummaryHelperImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendingsSummaryHelper(impl));
  }
}
