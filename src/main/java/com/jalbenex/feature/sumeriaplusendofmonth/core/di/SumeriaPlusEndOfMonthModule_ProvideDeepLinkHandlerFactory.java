/*
 * Supplies the deep-link SchemeHandler to Dagger: get() takes a navigator implementation from
 * navigatorImplProvider and passes it, with the module, to the module's provideDeepLinkHandler. No
 * scope is recorded here, and get() caches nothing, so every call runs the module method again.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.core.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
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
public final class SumeriaPlusEndOfMonthModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  public SumeriaPlusEndOfMonthModule module;

  public Provider<SumeriaPlusEndOfMonthNavigatorImpl> navigatorImplProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, navigatorImplProvider.get());
  }

  /**
   * Lets a caller that already holds the module and the navigator skip the provider;
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static SchemeHandler provideDeepLinkHandler(SumeriaPlusEndOfMonthModule instance,
      SumeriaPlusEndOfMonthNavigatorImpl navigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(navigatorImpl));
  }
}
