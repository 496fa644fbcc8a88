/*
 * Builds a RequestNavigator from a TopUpTracker and a HomeNavigator, each taken from its own
 * provider.
 */
package com.jalbenex.feature.pendingtransfer;

import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.home.api.HomeNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is applied by the component that caches the result; this factory's get still
 * builds a new navigator on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestNavigator_Factory implements Factory<RequestNavigator> {
  public Provider<TopUpTracker> trackerProvider;

  public Provider<HomeNavigator> navigatorProvider;

  @Override
  public RequestNavigator get() {
    return newInstance(trackerProvider.get(), navigatorProvider.get());
  }

  public static RequestNavigator newInstance(TopUpTracker tracker,
      HomeNavigator navigator) {
    return new RequestNavigator(tracker, navigator);
  }
}
