/*
 * Registers RouletteViewModel with Hilt through two modules installed in the activity-retained
 * component. BindsModule puts the view model into the ViewModel map under its class-name string
 * key. KeyModule adds one string to the key set of view models Hilt can create.
 */
package com.jalbenex.feature.roulette;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = RouletteViewModel.class
)
public final class RouletteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.roulette.RouletteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RouletteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is produced at runtime by NativeHelper.decode rather than written as a
      // literal.
      return NativeHelper.decode(18354);
    }
  }
}
