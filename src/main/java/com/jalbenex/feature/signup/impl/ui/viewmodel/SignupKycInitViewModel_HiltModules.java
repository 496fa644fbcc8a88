/*
 * Holds two Hilt modules that register SignupKycInitViewModel. BindsModule, installed in
 * ViewModelComponent, binds the view model into the Hilt view-model map under its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds a key string to the
 * view-model key set.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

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

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = SignupKycInitViewModel.class
)
public final class SignupKycInitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.signup.impl.ui.viewmodel.SignupKycInitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignupKycInitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper.getString. A null result is rejected by the
      // companion provide factory.
      return NativeHelper.getString(2311);
    }
  }
}
