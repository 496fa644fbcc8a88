/*
 * Exposes the SpendingsSummaryNavigator interface through the module. get() takes a
 * SpendingsSummaryNavigatorImpl from navigatorImplProvider and passes it with the module to the
 * static method. That method delegates to the module's provide method and rejects null.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.SpendingsSummaryNavigator;
import com.jalbenex.feature.spendingssummary.ui.SpendingsSummaryNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata; get() caches nothing and asks the module again on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideSpendingsSummaryNavigatorFactory implements Factory<SpendingsSummaryNavigator> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SpendingsSummaryNavigatorImpl> navigatorImplProvider;

  @Override
  public SpendingsSummaryNavigator get() {
    return provideSpendingsSummaryNavigator(module, navigatorImplProvider.get());
  }

  public static SpendingsSummaryNavigator provideSpendingsSummaryNavigator(
      SpendingsSummaryModuleSingleton instance, SpendingsSummaryNavigatorImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendingsSummaryNavigator(impl));
  }
}
