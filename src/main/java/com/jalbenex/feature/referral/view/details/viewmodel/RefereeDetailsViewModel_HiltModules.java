/*
 * Registers RefereeDetailsViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the view-model component, puts the view model into the map of ViewModel bindings
 * under its fully qualified class name. KeyModule, installed in the activity-retained component,
 * adds one string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.referral.view.details.viewmodel;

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
    topLevelClass = RefereeDetailsViewModel.class
)
public final class RefereeDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.referral.view.details.viewmodel.RefereeDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RefereeDetailsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.decode at runtime rather than a string literal; a null
      // result is rejected by the provide factory's not-null check.
      return NativeHelper.decode(16986);
    }
  }
}
