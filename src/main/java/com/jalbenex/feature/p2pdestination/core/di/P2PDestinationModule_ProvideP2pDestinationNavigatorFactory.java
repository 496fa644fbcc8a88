/*
 * Dagger factory that exposes P2PDestinationNavigatorImpl as the P2PDestinationNavigator interface
 * through the module's provideP2pDestinationNavigator. The same implementation type also feeds the
 * deep-link handler factory in this package.
 */
package com.jalbenex.feature.p2pdestination.core.di;

import com.jalbenex.feature.p2pdestination.api.ui.P2PDestinationNavigator;
import com.jalbenex.feature.p2pdestination.ui.P2PDestinationNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class P2PDestinationModule_ProvideP2pDestinationNavigatorFactory implements Factory<P2PDestinationNavigator> {
  public P2PDestinationModule module;

  /**
   * Queried once per get() call. Its result goes to the module method, whose return value is
   * null-checked before it is handed out.
   */
  public Provider<P2PDestinationNavigatorImpl> navigatorImplProvider;

  @Override
  public P2PDestinationNavigator get() {
    return provideP2pDestinationNavigator(module, navigatorImplProvider.get());
  }

  public static P2PDestinationNavigator provideP2pDestinationNavigator(P2PDestinationModule instance,
      P2PDestinationNavigatorImpl navigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideP2pDestinationNavigator(navigatorImpl));
  }
}
