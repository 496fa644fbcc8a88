/*
 * Registers InvestmentPortfolioViewModel with Hilt's view model machinery. One module binds the
 * view model into a string-keyed map in the view model component, and the other adds a key to the
 * key set in the activity-retained component.
 */
package com.jalbenex.feature.investment.view.portfolio;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(
    topLevelClass = InvestmentPortfolioViewModel.class
)
public final class InvestmentPortfolioViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.portfolio.InvestmentPortfolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentPortfolioViewModel vm);
  }

  /**
   * Hilt's view model factory only builds view models whose key appears in the KeySet collected
   * from modules like this one.
   */
  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is returned from a NativeHelper lookup rather than written out in the code.
      return NativeHelper.getString(18937);
    }
  }
}
