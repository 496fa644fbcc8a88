/*
 * Contributes HistoryViewModel to Hilt in two components. A @Binds map entry in ViewModelComponent
 * is keyed by the view model's fully qualified name. A KeyModule in ActivityRetainedComponent adds
 * one string to the view-model key set.
 */
package com.jalbenex.feature.home.history.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = HistoryViewModel.class
)
public final class HistoryViewModel_HiltModules {
  /**
   * Installs into the view-model component and adds the view-model binding to the map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * No instance is created here: the existing HistoryViewModel binding is reused. The declared
     * ViewModel return type requires HistoryViewModel to be a ViewModel subclass.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.home.history.viewmodel.HistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // NativeHelper.get supplies the key string for index 23491. The matching provide factory
      // rejects a null return.
      return NativeHelper.get(23491);
    }
  }
}
