/*
 * Registers ProfileFragmentViewModel with Hilt's view model support through two modules.
 * BindsModule puts it into the view model map under its fully qualified class name, and KeyModule
 * adds a string to the key set in the activity-retained component.
 */
package com.jalbenex.feature.profile.ui.viewmodel;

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
    topLevelClass = ProfileFragmentViewModel.class
)
public final class ProfileFragmentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.profile.ui.viewmodel.ProfileFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper at runtime, so its value is not visible in
      // this code.
      return NativeHelper.getString(7391);
    }
  }
}
