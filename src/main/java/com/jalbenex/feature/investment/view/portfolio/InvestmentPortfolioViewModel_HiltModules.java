package com.jalbenex.feature.investment.view.portfolio;

import app.strings.NativeHelper;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

@OriginatingElement(
    topLevelClass = InvestmentPortfolioViewModel.class
)
public final class InvestmentPortfolioViewModel_HiltModules {
  /**
   * Contributes no bindings; it is only installed into ViewModelComponent.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * Adds one string to the set qualified by HiltViewModelMap.KeySet. Being a Set, a repeated
     * entry counts once.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(18937);
    }
  }
}
