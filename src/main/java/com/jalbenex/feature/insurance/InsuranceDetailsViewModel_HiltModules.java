/*
 * Registers InsuranceDetailsViewModel with the injected view model factory. BindsModule puts the
 * view model into the map under its string key in ViewModelComponent. KeyModule adds a key string
 * to the singleton key set, and the factory uses that set to recognise view models it can build.
 */
package com.jalbenex.feature.insurance;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = InsuranceDetailsViewModel.class
)
public final class InsuranceDetailsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent and binds this view model into the view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the class's full name, and the binding adds no extra construction logic.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.insurance.InsuranceDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InsuranceDetailsViewModel vm);
  }

  /**
   * Installed at singleton scope because the key set is shared app-wide, not per view model.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The entry is whatever NativeHelper.get(663) returns; a null here fails the not-null check
      // in KeyModule_ProvideFactory.
      return NativeHelper.get(663);
    }
  }
}
