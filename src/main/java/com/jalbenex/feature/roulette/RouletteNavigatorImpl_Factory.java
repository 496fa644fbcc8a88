/*
 * Creates a RouletteNavigatorImpl by passing it the LydiaOfferNavigator that navigatorProvider
 * returns. newInstance can be used directly when a navigator is already available.
 */
package com.jalbenex.feature.roulette;

import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteNavigatorImpl_Factory implements Factory<RouletteNavigatorImpl> {
  public Provider<LydiaOfferNavigator> navigatorProvider;

  @Override
  public RouletteNavigatorImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static RouletteNavigatorImpl newInstance(LydiaOfferNavigator navigator) {
    return new RouletteNavigatorImpl(navigator);
  }
}
