/*
 * Exposes the SumeriaPlusEndOfMonthNavigator interface by handing the implementation from
 * navigatorImplProvider to the module's provideSumeriaPlusEndOfMonthNavigator. The deep-link
 * handler factory draws on the same implementation type. No scope is recorded here, so each get()
 * runs the module method again.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.core.di;

import com.jalbenex.feature.sumeriaplusendofmonth.api.SumeriaPlusEndOfMonthNavigator;
import com.jalbenex.feature.sumeriaplusendofmonth.ui.SumeriaPlusEndOfMonthNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusEndOfMonthModule_ProvideSumeriaPlusEndOfMonthNavigatorFactory implements Factory<SumeriaPlusEndOfMonthNavigator> {
  public SumeriaPlusEndOfMonthModule module;

  public Provider<SumeriaPlusEndOfMonthNavigatorImpl> navigatorImplProvider;

  @Override
  public SumeriaPlusEndOfMonthNavigator get() {
    return provideSumeriaPlusEndOfMonthNavigator(module, navigatorImplProvider.get());
  }

  /**
   * Throws instead of returning null if the module method yields null.
   */
  public static SumeriaPlusEndOfMonthNavigator provideSumeriaPlusEndOfMonthNavigator(SumeriaPlusEndOfMonthModule instance,
      SumeriaPlusEndOfMonthNavigatorImpl navigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSumeriaPlusEndOfMonthNavigator(navigatorImpl));
  }
}
