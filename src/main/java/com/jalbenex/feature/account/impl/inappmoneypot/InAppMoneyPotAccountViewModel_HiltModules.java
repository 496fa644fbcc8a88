package com.jalbenex.feature.account.impl.inappmoneypot;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement
public final class InAppMoneyPotAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Adds this view model's key to the set used to look up Hilt view models. The value comes from
     * NativeHelper.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(5494);
    }
  }
}
