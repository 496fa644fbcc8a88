/*
 * Registers LimitPastFeesViewModel with Hilt's view model lookup through two modules. BindsModule,
 * in the activity-retained component, places it in a map keyed by its class-name string.
 * KeyModule, in the singleton component, adds a key string to the view model key set.
 */
package com.jalbenex.feature.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = LimitPastFeesViewModel.class
)
public final class LimitPastFeesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model into the ViewModel map; the StringKey literal gives the
     * entry's key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.ui.viewmodel.LimitPastFeesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LimitPastFeesViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper by numeric index instead of being written as a
      // literal.
      return NativeHelper.getString(21526);
    }
  }
}
