/*
 * Registers CreditLineOnBoardingViewModel with Hilt in two parts. BindsModule puts it into the
 * ViewModelComponent view model map under a string key. KeyModule adds a string to the
 * ActivityRetainedComponent key set, which Hilt consults when deciding which view models it
 * creates.
 */
package com.jalbenex.feature.creditline.onboarding;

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
    topLevelClass = CreditLineOnBoardingViewModel.class
)
public final class CreditLineOnBoardingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineOnBoardingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set string is fetched from NativeHelper by a fixed index; the provide factory
      // rejects a null result.
      return NativeHelper.get(19848);
    }
  }
}
