/*
 * Creates PayWallNavigatorImpl around a StoryNavigator. get() draws the navigator from
 * navigatorProvider, and newInstance wraps it in a new PayWallNavigatorImpl. That impl is the type
 * PayWallModule_ProvidePayWallNavigatorFactory receives before exposing it as PayWallNavigator.
 */
package com.jalbenex.feature.paywall.ui;

import com.jalbenex.feature.story.ui.StoryNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWallNavigatorImpl_Factory implements Factory<PayWallNavigatorImpl> {
  public Provider<StoryNavigator> navigatorProvider;

  @Override
  public PayWallNavigatorImpl get() {
    return newInstance(navigatorProvider.get());
  }

  public static PayWallNavigatorImpl newInstance(StoryNavigator navigator) {
    return new PayWallNavigatorImpl(navigator);
  }
}
