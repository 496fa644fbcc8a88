/*
 * Registers MandateViewModel with Hilt's view model lookup through two modules. KeyModule adds a
 * key string to the view model key set in the activity-retained component. BindsModule puts the
 * view model into the ViewModel map of the view model component under its class-name key.
 */
package com.jalbenex.feature.mandate.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = MandateViewModel.class)
public final class MandateViewModel_HiltModules {
  /**
   * Adds the key of {@link MandateViewModel} to Hilt's view model key set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.getString with a fixed id. The matching provide factory
      // rejects a null result.
      return NativeHelper.getString(18976);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.mandate.ui.viewmodel.MandateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MandateViewModel vm);
  }
}
