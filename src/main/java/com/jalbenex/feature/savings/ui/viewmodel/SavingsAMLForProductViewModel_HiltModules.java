/*
 * Registers SavingsAMLForProductViewModel with Hilt's view model lookup in two parts. BindsModule,
 * in the view model component, puts the instance into the ViewModel multibound map under its fully
 * qualified class name. KeyModule, in the activity-retained component, adds one String to the
 * HiltViewModelMap key set.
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

@OriginatingElement(topLevelClass = SavingsAMLForProductViewModel.class)
public final class SavingsAMLForProductViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.savings.ui.viewmodel.SavingsAMLForProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavingsAMLForProductViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.getString with a fixed index, so its text cannot be read
      // from this code.
      return NativeHelper.getString(3014);
    }
  }
}
