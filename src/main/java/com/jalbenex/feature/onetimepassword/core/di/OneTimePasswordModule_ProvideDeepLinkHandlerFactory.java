/*
 * Dagger factory for the SchemeHandler binding. get takes a navigator implementation from
 * navigatorProvider and passes it, with the module instance, to provideDeepLinkHandler. That
 * static method delegates to OneTimePasswordModule.provideDeepLinkHandler.
 */
package com.jalbenex.feature.onetimepassword.core.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.onetimepassword.ui.OneTimePasswordNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTimePasswordModule_ProvideDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  /**
   * The module whose provider method is invoked. It must be set before get, since the static
   * method calls through it.
   */
  public OneTimePasswordModule module;

  public Provider<OneTimePasswordNavigatorImpl> navigatorProvider;

  @Override
  public SchemeHandler get() {
    return provideDeepLinkHandler(module, navigatorProvider.get());
  }

  public static SchemeHandler provideDeepLinkHandler(OneTimePasswordModule instance,
      OneTimePasswordNavigatorImpl navigator) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkHandler(navigator));
  }
}
