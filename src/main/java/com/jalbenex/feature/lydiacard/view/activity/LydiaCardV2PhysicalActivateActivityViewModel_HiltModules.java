/*
 * Registers the physical-card activation view model with Hilt in two halves: KeyModule, in
 * ActivityRetainedComponent, adds a string to the HiltViewModelMap key set, and BindsModule, in
 * ViewModelComponent, binds the view model as a ViewModel into the HiltViewModelMap under its
 * fully qualified class name.
 */
package com.jalbenex.feature.lydiacard.view.activity;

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

@OriginatingElement(topLevelClass = LydiaCardV2PhysicalActivateActivityViewModel.class)
public final class LydiaCardV2PhysicalActivateActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is the string NativeHelper.a returns for this argument; the factory that wraps
      // this method rejects a null result.
      return NativeHelper.a(14229);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardV2PhysicalActivateActivityViewModel vm);
  }
}
