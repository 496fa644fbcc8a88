package com.jalbenex.feature.communication.ui.fragment;

import app.strings.NativeHelper;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = CommunicationFragmentViewModel.class
)
public final class CommunicationFragmentViewModel_HiltModules {
  /**
   * Has no bindings but is still installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

  }

  /**
   * Adds one string to the HiltViewModelMap key set. The key lives in the activity-retained
   * component, so it survives configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return NativeHelper.getString(22759);
    }
  }
}
