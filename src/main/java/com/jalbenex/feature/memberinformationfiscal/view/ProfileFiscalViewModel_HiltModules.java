/*
 * Registers ProfileFiscalViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the activity-retained component, binds the view model into the HiltViewModelMap
 * under its fully qualified class name. KeyModule, installed in the view-model component, adds a
 * string from NativeHelper to the HiltViewModelMap.KeySet set.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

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
    topLevelClass = ProfileFiscalViewModel.class
)
public final class ProfileFiscalViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.memberinformationfiscal.view.ProfileFiscalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileFiscalViewModel vm);
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read from NativeHelper by numeric id; the matching provide factory then checks
      // that the result is not null.
      return NativeHelper.getString(9938);
    }
  }
}
