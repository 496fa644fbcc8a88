/*
 * Registers SecurityFragmentViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into the view model component's map, keyed by its class name.
 * KeyModule adds a key string to the key set held in the activity-retained component.
 */
package com.jalbenex.feature.security.view.fragment;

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

import app.strings.O;

@OriginatingElement(
    topLevelClass = SecurityFragmentViewModel.class
)
public final class SecurityFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds instead of Provides, so the constructor-built SecurityFragmentViewModel is exposed as
     * a plain ViewModel without a method body.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.security.view.fragment.SecurityFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return O.a(21193);
    }
  }
}
