package com.jalbenex.feature.investment.view.history;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = InvestmentHistoryViewModel.class
)
public final class InvestmentHistoryViewModel_HiltModules {
  /**
   * Holds no bindings in the view-model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's key to the singleton-wide key set; equal keys from two modules
     * collapse into one entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return NativeHelper.getString(1272);
    }
  }
}
