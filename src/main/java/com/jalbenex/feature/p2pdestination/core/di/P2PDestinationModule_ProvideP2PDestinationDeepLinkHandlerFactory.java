/*
 * Dagger factory that turns a P2PDestinationNavigatorImpl into a SchemeHandler by calling
 * provideP2PDestinationDeepLinkHandler on a P2PDestinationModule instance. get() combines the
 * module field with a navigator taken from navigatorImplProvider.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.deeplink.api.SchemeHandler;
import com.jalbenex.feature.p2pdestination.ui.P2PDestinationNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationModule_ProvideP2PDestinationDeepLinkHandlerFactory implements Factory<SchemeHandler> {
  /**
   * The module instance whose method produces the handler. get() uses it without any check, so
   * both it and navigatorImplProvider must be set before get() is called.
   */
  public P2PDestinationModule module;

  public Provider<P2PDestinationNavigatorImpl> navigatorImplProvider;

  @Override
  public SchemeHandler get() {
    return provideP2PDestinationDeepLinkHandler(module, navigatorImplProvider.get());
  }

  public static SchemeHandler provideP2PDestinationDeepLinkHandler(P2PDestinationModule instance,
      P2PDestinationNavigatorImpl navigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideP2PDestinationDeepLinkHandler(navigatorImpl));
  }
}
