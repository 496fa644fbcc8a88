package com.jalbenex.feature.security.view.fragment;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

import app.strings.O;

@OriginatingElement(
    topLevelClass = SecurityFragmentViewModel.class
)
public final class SecurityFragmentViewModel_HiltModules {
  /**
   * Declares no bindings; it pairs with KeyModule for this view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's key, from O.a(21193), to the key set Hilt uses to recognise
     * injectable view models.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return O.a(21193);
    }
  }
}
