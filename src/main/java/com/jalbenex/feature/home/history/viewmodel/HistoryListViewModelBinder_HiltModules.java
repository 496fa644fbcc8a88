package com.jalbenex.feature.home.history.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = HistoryListViewModelBinder.class
)
public final class HistoryListViewModelBinder_HiltModules {
  /**
   * Installs into the singleton component but adds no bindings.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds one string to Hilt's view-model key set for the activity-retained component. It must
     * not be null.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.get(18958);
    }
  }
}
