/*
 * Registers AuthenticateMfpInitViewModel with Hilt's ViewModel lookup in two halves. BindsModule
 * puts the instance into the ViewModel map under its fully qualified class name. KeyModule adds a
 * matching key string to the Hilt ViewModel key set.
 */
package com.jalbenex.feature.login.revamp.viewmodel;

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

@OriginatingElement(topLevelClass = AuthenticateMfpInitViewModel.class)
public final class AuthenticateMfpInitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.login.revamp.viewmodel.AuthenticateMfpInitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticateMfpInitViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key of this ViewModel in the Hilt key set
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read at runtime from NativeHelper by numeric id, not written inline; a null
      // result is rejected by the ProvideFactory's not-null check.
      return NativeHelper.getString(24099);
    }
  }
}
