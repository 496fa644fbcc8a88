/*
 * Registers CheckAuthViewModel with Hilt in two parts. BindsModule puts the view model into the
 * ViewModelComponent's map under a string key. KeyModule adds an entry to the activity-retained
 * key set that Hilt uses to decide which view models it creates.
 */
package com.jalbenex.feature.pincode;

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

@OriginatingElement(topLevelClass = CheckAuthViewModel.class)
public final class CheckAuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.pincode.CheckAuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CheckAuthViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Hilt matches a requested view model against this set, so the returned string has to equal
      // the map key used above.
      return NativeHelper.getString(16858);
    }
  }
}
