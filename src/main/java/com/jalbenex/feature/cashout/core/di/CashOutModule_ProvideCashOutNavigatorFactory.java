/*
 * Supplies the CashOutNavigator binding. get() pulls a CashOutNavigatorImpl from its provider and
 * passes it, with the module object, to the module's provideCashOutNavigator, whose non-null
 * result is returned.
 */
package com.jalbenex.feature.cashout.core.di;

import com.jalbenex.feature.cashout.ui.CashOutNavigator;
import com.jalbenex.feature.cashout.ui.CashOutNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashOutModule_ProvideCashOutNavigatorFactory implements Factory<CashOutNavigator> {
  // Both module and navigatorProvider must be assigned before get() is called, since it
  // dereferences both without checks.
  public CashOutModule module;

  public Provider<CashOutNavigatorImpl> navigatorProvider;

  @Override
  public CashOutNavigator get() {
    return provideCashOutNavigator(module, navigatorProvider.get());
  }

  public static CashOutNavigator provideCashOutNavigator(CashOutModule instance,
      CashOutNavigatorImpl navigator) {
    // The module decides what object is returned for the implementation it receives, and a null
    // return throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOutNavigator(navigator));
  }
}
