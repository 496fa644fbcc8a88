/*
 * Registers RewindViewModel with the view-model map through two modules installed in the view
 * model component. KeyModule adds a string to the key set, and BindsModule puts the view model
 * into a map keyed by its fully qualified class name.
 */
package com.jalbenex.feature.analysis.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = RewindViewModel.class
)
public final class RewindViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    // Key under which the view model is registered
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper by numeric id on each call. KeyModule_ProvideFactory
      // rejects a null result, so this must return a value.
      return NativeHelper.getString(4213);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the existing RewindViewModel binding as a ViewModel map entry without writing
     * a factory method.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.analysis.ui.viewmodel.RewindViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewindViewModel vm);
  }
}
