/*
 * Registers SplitAccountViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into the HiltViewModelMap map under its fully qualified class name. KeyModule adds
 * one string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.splitaccount.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = SplitAccountViewModel.class
)
public final class SplitAccountViewModel_HiltModules {
  /**
   * Installed in the singleton component; binds the concrete view model into the ViewModel map, so
   * a lookup by the StringKey name yields a SplitAccountViewModel.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.splitaccount.viewmodel.SplitAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SplitAccountViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is whatever NativeHelper returns for index 862; that value becomes this
      // view model's member of the HiltViewModelMap key set.
      return NativeHelper.get(862);
    }
  }
}
