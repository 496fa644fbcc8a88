/*
 * Dagger factory for RouletteViewBinderProviderImpl. It reads a Context, a RouletteNavigatorImpl
 * and a RouletteTracker from three providers and passes them to the constructor in that order. The
 * qualifier metadata marks the Context as an activity context.
 */
package com.jalbenex.feature.roulette.view.binders;

import android.content.Context;

import com.jalbenex.feature.roulette.RouletteNavigatorImpl;
import com.jalbenex.feature.roulette.tracking.RouletteTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouletteViewBinderProviderImpl_Factory implements Factory<RouletteViewBinderProviderImpl> {
  public Provider<Context> contextProvider;

  public Provider<RouletteNavigatorImpl> navigatorProvider;

  public Provider<RouletteTracker> trackerProvider;

  @Override
  public RouletteViewBinderProviderImpl get() {
    // All three providers are read on every get() call, so any provider left unassigned throws a
    // NullPointerException here.
    return newInstance(contextProvider.get(), navigatorProvider.get(), trackerProvider.get());
  }

  public static RouletteViewBinderProviderImpl newInstance(Context context,
      RouletteNavigatorImpl navigator, RouletteTracker tracker) {
    return new RouletteViewBinderProviderImpl(context, navigator, tracker);
  }
}
