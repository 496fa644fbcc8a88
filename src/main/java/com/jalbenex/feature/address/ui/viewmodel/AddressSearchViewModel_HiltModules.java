/*
 * Registers AddressSearchViewModel with Hilt's view-model lookup in two parts. BindsModule, in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under its fully qualified
 * class name. KeyModule, in ActivityRetainedComponent, adds a string from NativeHelper to the
 * HiltViewModelMap key set.
 */
package com.jalbenex.feature.address.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = AddressSearchViewModel.class
)
public final class AddressSearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.address.ui.viewmodel.AddressSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A null result here is rejected by checkNotNullFromProvides in the matching provide
      // factory.
      return NativeHelper.getString(18111);
    }
  }
}
