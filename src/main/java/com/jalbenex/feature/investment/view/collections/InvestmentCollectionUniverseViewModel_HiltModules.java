package com.jalbenex.feature.investment.view.collections;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement
public final class InvestmentCollectionUniverseViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Adds this view model's key to Hilt's key set. Without it, the view model cannot be looked
     * up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(25755);
    }
  }
}
