/*
 * Supplies the Card3DSecureNavigator binding by passing a Card3DSecureNavigatorImpl from its
 * provider through Card3DSecureModule.provideCard3DSecureNavigator, with a null result rejected.
 */
package com.jalbenex.feature.card3dsecure.core.di;

import com.jalbenex.feature.card3dsecure.api.ui.Card3DSecureNavigator;
import com.jalbenex.feature.card3dsecure.ui.Card3DSecureNavigatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Card3DSecureModule_ProvideCard3DSecureNavigatorFactory implements Factory<Card3DSecureNavigator> {
  /**
   * module and navigatorImplProvider must both be set before get(); a null module fails with
   * NullPointerException on the instance call inside the static method.
   */
  public Card3DSecureModule module;

  public Provider<Card3DSecureNavigatorImpl> navigatorImplProvider;

  @Override
  public Card3DSecureNavigator get() {
    return provideCard3DSecureNavigator(module, navigatorImplProvider.get());
  }

  public static Card3DSecureNavigator provideCard3DSecureNavigator(Card3DSecureModule instance,
      Card3DSecureNavigatorImpl navigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCard3DSecureNavigator(navigatorImpl));
  }
}
