/*
 * Wires SavingsFinalizeViewModel into Hilt's view model lookup. BindsModule, in the view model
 * component, maps the instance into the ViewModel map under the class-name string key; KeyModule,
 * in the activity-retained component, contributes one String to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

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

@OriginatingElement(topLevelClass = SavingsFinalizeViewModel.class)
public final class SavingsFinalizeViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.savings.ui.viewmodel.SavingsFinalizeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavingsFinalizeViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Reads the String from NativeHelper by a fixed index, so what it returns is not shown in
      // this code.
      return NativeHelper.getString(12907);
    }
  }
}
