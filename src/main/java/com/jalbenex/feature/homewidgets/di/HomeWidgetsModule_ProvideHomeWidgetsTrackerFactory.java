/*
 * Supplies the HomeWidgetsTracker binding by passing a HomeWidgetsTrackerImpl from its provider
 * through the module's provideHomeWidgetsTracker method. Both fields must be assigned before get()
 * runs, or it throws NullPointerException.
 */
package com.jalbenex.feature.homewidgets.di;

import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker;
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeWidgetsModule_ProvideHomeWidgetsTrackerFactory implements Factory<HomeWidgetsTracker> {
  public HomeWidgetsModule module;

  public Provider<HomeWidgetsTrackerImpl> trackerImplProvider;

  @Override
  public HomeWidgetsTracker get() {
    return provideHomeWidgetsTracker(module, trackerImplProvider.get());
  }

  public static HomeWidgetsTracker provideHomeWidgetsTracker(HomeWidgetsModule instance,
      HomeWidgetsTrackerImpl trackerImpl) {
    // If the module method returns null, checkNotNullFromProvides throws, so a null tracker never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeWidgetsTracker(trackerImpl));
  }
}
