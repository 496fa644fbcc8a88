/*
 * Supplies BudgetCenterNavigator by handing a BudgetCenterNavigatorImpl from navigatorImplProvider
 * to the module's provideBudgetCenterNavigator, with no qualifier. The deep-link handler factory
 * in this package also starts from the same implementation type, so a change to
 * BudgetCenterNavigatorImpl affects both bindings.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator;
import com.jalbenex.feature.budgetcenter.ui.BudgetCenterNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterModule_ProvideBudgetCenterNavigatorFactory implements Factory<BudgetCenterNavigator> {
  public BudgetCenterModule module;

  public Provider<BudgetCenterNavigatorImpl> navigatorImplProvider;

  @Override
  public BudgetCenterNavigator get() {
    return provideBudgetCenterNavigator(module, navigatorImplProvider.get());
  }

  public static BudgetCenterNavigator provideBudgetCenterNavigator(BudgetCenterModule instance,
      BudgetCenterNavigatorImpl navigatorImpl) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBudgetCenterNavigator(navigatorImpl));
  }
}
