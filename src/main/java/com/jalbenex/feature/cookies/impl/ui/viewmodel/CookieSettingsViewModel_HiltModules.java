/*
 * Registers CookieSettingsViewModel with Hilt's view-model lookup in the activity-retained
 * component. BindsModule puts the view model into the map of ViewModel entries under its fully
 * qualified class name. KeyModule adds one string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.cookies.impl.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = CookieSettingsViewModel.class
)
public final class CookieSettingsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.cookies.impl.ui.viewmodel.CookieSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CookieSettingsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper.getString with the fixed id 2102. Nothing here
      // checks the result; the KeyModule provide factory rejects a null value.
      return NativeHelper.getString(2102);
    }
  }
}
