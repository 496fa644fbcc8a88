package com.jalbenex.feature.pincode;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

/**
 * Hilt modules for CheckAuthViewModel. BindsModule is empty, and KeyModule adds the view model's
 * key to the key set.
 */
@OriginatingElement
public final class CheckAuthViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideCheckAuthKey() {
      return NativeHelper.getString(16858);
    }
  }
}
