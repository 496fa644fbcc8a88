/*
 * Exposes a BudgetCenterNavigatorImpl as a SchemeHandler: get() resolves navigatorImplProvider and
 * passes the result to the module's provideDeepLinkHandler. Unlike the navigator binding it
 * records no scope, and both fields must be set before get() is called.
 */
package com.jalbenex.feature.budgetcenter.core.di;

import com.jalbenex.feature.budgetcenter.ui.BudgetCenterNavigatorImpl;
import com.jalbenex.feature.deeplink.api.SchemeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BudgetCenterModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  public BudgetCenterModule module;

  public Provider<BudgetCenterNavigatorImpl> navigatorImplProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, navigatorImplProvider.get());
  }

  public static SchemeHandler provideDeepLinkHandler(BudgetCenterModule instance,
      BudgetCenterNavigatorImpl navigatorImpl) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(navigatorImpl));
  }
}
