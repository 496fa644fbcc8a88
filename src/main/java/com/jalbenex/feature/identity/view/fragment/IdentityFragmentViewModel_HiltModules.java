/*
 * Registers IdentityFragmentViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts
 * the ViewModel into the HiltViewModelMap, keyed by its class name, inside ViewModelComponent.
 * KeyModule adds a String to the HiltViewModelMap key set inside ActivityRetainedComponent.
 */
package com.jalbenex.feature.identity.view.fragment;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = IdentityFragmentViewModel.class
)
public final class IdentityFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.identity.view.fragment.IdentityFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IdentityFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is the NativeHelper string at index 4538.
      return NativeHelper.get(4538);
    }
  }
}
