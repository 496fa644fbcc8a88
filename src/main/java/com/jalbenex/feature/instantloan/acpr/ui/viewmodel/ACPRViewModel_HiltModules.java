/*
 * Registers ACPRViewModel with Hilt's view model lookup in ActivityRetainedComponent: BindsModule
 * puts the view model into a map keyed by its class name, and KeyModule adds a key string to the
 * set of view model keys.
 */
package com.jalbenex.feature.instantloan.acpr.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ACPRViewModel.class
)
public final class ACPRViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.instantloan.acpr.ui.viewmodel.ACPRViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ACPRViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(19239);
    }
  }
}
