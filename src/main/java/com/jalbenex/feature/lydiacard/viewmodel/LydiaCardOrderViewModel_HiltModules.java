/*
 * Makes the card order ViewModel available to Hilt. BindsModule adds it to the string-keyed
 * @HiltViewModelMap map, and KeyModule adds one string to the key set that Hilt's ViewModel
 * factory consults before creating a ViewModel from that map.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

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
    topLevelClass = LydiaCardOrderViewModel.class
)
public final class LydiaCardOrderViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, so the map entry exists per retained activity
   * scope. The key set below is installed in the singleton component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.viewmodel.LydiaCardOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardOrderViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns NativeHelper.decrypt's result for this fixed argument unchanged. The generated
      // provide factory throws on null.
      return NativeHelper.decrypt(17888);
    }
  }
}
