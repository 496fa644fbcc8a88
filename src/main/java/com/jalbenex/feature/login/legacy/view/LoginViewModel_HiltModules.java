/*
 * Two Hilt modules that register LoginViewModel for Hilt's view-model lookup. BindsModule puts the
 * instance into the ViewModel map in ViewModelComponent, under its full class name. KeyModule adds
 * a key string to the key set in ActivityRetainedComponent.
 */
package com.jalbenex.feature.login.legacy.view;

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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the view model's fully qualified class name, written as a literal string.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.login.legacy.view.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry comes from NativeHelper.a(7312) rather than a literal; Hilt consults
      // this set to decide which view-model keys it can create.
      String key = NativeHelper.a(7312);

      return key;
    }
  }
}
