/*
 * Makes SavingsViewModel available to Hilt. BindsModule puts the instance into the string-keyed
 * ViewModel map, and KeyModule adds a string to the Hilt key set; both modules are installed in
 * ViewModelComponent.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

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
    topLevelClass = SavingsViewModel.class
)
public final class SavingsViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Dagger supplies the body and stores the instance that SavingsViewModel_Factory-style
    // construction yields under this literal key. A duplicate key would be a Dagger build error.
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavingsViewModel vm);
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is read at run time from NativeHelper.getString by numeric id.
      return NativeHelper.getString(23077);
    }
  }
}
