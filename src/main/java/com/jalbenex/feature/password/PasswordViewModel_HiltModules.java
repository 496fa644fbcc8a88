/*
 * Registers PasswordViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into the view-model-component map under its class-name string key. KeyModule adds a
 * string to the application-wide HiltViewModelMap.KeySet.
 */
package com.jalbenex.feature.password;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = PasswordViewModel.class
)
public final class PasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.password.PasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper rather than a literal, and it must not be null, because
      // the provide factory rejects a null return.
      return NativeHelper.get(36);
    }
  }
}
