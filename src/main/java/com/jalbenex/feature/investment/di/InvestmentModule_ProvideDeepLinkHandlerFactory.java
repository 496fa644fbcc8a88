/*
 * Exposes InvestmentNavigatorImpl as a SchemeHandler. get() resolves the navigator and asks
 * InvestmentModule.provideDeepLinkHandler to adapt it. The module's result is null-checked before
 * it is handed out.
 */
package com.jalbenex.feature.investment.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.investment.InvestmentNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvestmentModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  public InvestmentModule module;

  public Provider<InvestmentNavigatorImpl> navigatorProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, navigatorProvider.get());
  }

  public static SchemeHandler provideDeepLinkHandler(InvestmentModule instance,
      InvestmentNavigatorImpl navigator) {
    // No scope is recorded, so each get() calls the module method again. Any reuse of a handler
    // depends on what that method returns.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(navigator));
  }
}
