/*
 * Registers ValidateLydiaCard3DSViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the activity-retained component, puts the view model into the map of ViewModel
 * bindings under its fully qualified class name. KeyModule, installed in the singleton component,
 * adds a key string to the set of view model keys.
 */
package com.jalbenex.feature.lydiacard3ds.ui.viewmodel;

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
    topLevelClass = ValidateLydiaCard3DSViewModel.class
)
public final class ValidateLydiaCard3DSViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard3ds.ui.viewmodel.ValidateLydiaCard3DSViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidateLydiaCard3DSViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper each time this is called rather than held as a
      // literal.
      return NativeHelper.getString(8335);
    }
  }
}
