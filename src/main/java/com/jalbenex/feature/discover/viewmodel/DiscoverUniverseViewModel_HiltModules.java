/*
 * Registers DiscoverUniverseViewModel with Hilt's view model support in two parts. BindsModule, in
 * the ViewModelComponent, puts the view model into the HiltViewModelMap under a string key.
 * KeyModule, in the ActivityRetainedComponent, adds a key string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.discover.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(
    topLevelClass = DiscoverUniverseViewModel.class
)
public final class DiscoverUniverseViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.discover.viewmodel.DiscoverUniverseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoverUniverseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is whatever NativeHelper.a returns for this fixed argument. The ProvideFactory
      // rejects a null result.
      return NativeHelper.a(16377);
    }
  }
}
