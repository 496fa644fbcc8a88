/*
 * Registers PhysicalCardOrderStatusViewModel with Hilt through two modules. KeyModule contributes
 * a key string to the HiltViewModelMap key set in the activity-retained component. BindsModule
 * adds the view model to the ViewModel map in the view-model component under its class-name key,
 * where Hilt looks it up when creating view models.
 */
package com.jalbenex.feature.lydiacard;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PhysicalCardOrderStatusViewModel.class
)
public final class PhysicalCardOrderStatusViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The set entry comes from NativeHelper.getString when provided, not from a literal. The
     * matching key factory rejects a null return.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(6944);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete view model as ViewModel reuses its own factory for construction. Only
     * the map key is added here.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.PhysicalCardOrderStatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PhysicalCardOrderStatusViewModel vm);
  }
}
