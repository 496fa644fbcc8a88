/*
 * Registers ChooseSavingsProjectViewModel with Hilt's view model lookup through two modules
 * installed in the activity-retained component. BindsModule puts the view model into the ViewModel
 * map under its fully qualified class name. KeyModule adds a string to the key set, taken from
 * NativeHelper.get.
 */
package com.jalbenex.feature.account.impl.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = ChooseSavingsProjectViewModel.class
)
public final class ChooseSavingsProjectViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.impl.viewmodel.ChooseSavingsProjectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseSavingsProjectViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is read through NativeHelper.get, while the map key above is written as
      // a literal.
      return NativeHelper.get(12615);
    }
  }
}
