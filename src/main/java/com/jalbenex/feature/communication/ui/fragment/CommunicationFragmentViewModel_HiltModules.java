/*
 * Registers CommunicationFragmentViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the instance into the ViewModel map under a string key in the view model
 * component. KeyModule adds a key string to the key set in the activity-retained component.
 */
package com.jalbenex.feature.communication.ui.fragment;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(
    topLevelClass = CommunicationFragmentViewModel.class
)
public final class CommunicationFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.communication.ui.fragment.CommunicationFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommunicationFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key text comes from NativeHelper for a fixed id; KeyModule_ProvideFactory rejects a
      // null result.
      return NativeHelper.getString(22759);
    }
  }
}
