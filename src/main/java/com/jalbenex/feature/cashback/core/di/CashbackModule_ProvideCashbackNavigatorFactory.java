/*
 * Supplies CashbackNavigator to Dagger by delegating to CashbackModule.provideCashbackNavigator.
 * get() takes a CashbackNavigatorImpl from implProvider and passes it along with the module. Both
 * module and implProvider must be set before get() is called.
 */
package com.jalbenex.feature.cashback.core.di;

import com.jalbenex.feature.cashback.api.CashbackNavigator;
import com.jalbenex.feature.cashback.ui.CashbackNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashbackModule_ProvideCashbackNavigatorFactory implements Factory<CashbackNavigator> {
  public CashbackModule module;

  public Provider<CashbackNavigatorImpl> implProvider;

  @Override
  public CashbackNavigator get() {
    return provideCashbackNavigator(module, implProvider.get());
  }

  public static CashbackNavigator provideCashbackNavigator(CashbackModule instance,
      CashbackNavigatorImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideCashbackNavigator(impl));
  }
}
