/*
 * Registers DisplayFragmentViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a string-keyed ViewModel map in the view model component. KeyModule contributes a key
 * string to the view model key set in the activity-retained component.
 */
package com.jalbenex.feature.display.view.fragment;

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
    topLevelClass = DisplayFragmentViewModel.class
)
public final class DisplayFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.display.view.fragment.DisplayFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DisplayFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.decode(11028);
    }
  }
}
