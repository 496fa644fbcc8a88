/*
 * Registers SumeriaPlusHelpViewModel with Hilt. KeyModule, in the activity-retained component,
 * contributes a string to the view-model key set. BindsModule, in the view-model component, maps
 * the class-name string key to the view model, exposed as a ViewModel.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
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

@OriginatingElement(topLevelClass = SumeriaPlusHelpViewModel.class)
public final class SumeriaPlusHelpViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key of this view model in Hilt's view model map.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is looked up through NativeHelper.getString with a numeric id. A null result is
      // rejected by KeyModule_ProvideFactory before it reaches the set.
      return NativeHelper.getString(2688);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map entry holds no construction code of its own; it resolves to the
     * SumeriaPlusHelpViewModel binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.humanbanking.bank.ui.viewmodel.SumeriaPlusHelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SumeriaPlusHelpViewModel vm);
  }
}
