/*
 * Registers AuthenticationHelpViewModel with Hilt's ViewModel lookup. BindsModule puts the
 * instance into the ViewModel map under its fully qualified class name. KeyModule adds the
 * matching string to the Hilt ViewModel key set.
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

@OriginatingElement(topLevelClass = AuthenticationHelpViewModel.class)
public final class AuthenticationHelpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.login.revamp.viewmodel.AuthenticationHelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticationHelpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key of this ViewModel in the Hilt key set
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper by numeric id at runtime; a null result fails in the
      // ProvideFactory's not-null check.
      return NativeHelper.getString(25850);
    }
  }
}
