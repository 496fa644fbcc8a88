/*
 * Registers SummaryViewInvestViewModel with Hilt's ViewModel lookup in the activity-retained
 * component. BindsModule puts the ViewModel into a map keyed by its fully qualified class name.
 * KeyModule adds a key string to the set Hilt checks when deciding which ViewModels it may create.
 */
package com.jalbenex.feature.investment.view.trade;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.O;

@OriginatingElement(
    topLevelClass = SummaryViewInvestViewModel.class
)
public final class SummaryViewInvestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.trade.SummaryViewInvestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryViewInvestViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The string returned here must not be null, because the matching ProvideFactory rejects a
      // null result.
      return O.a(12559);
    }
  }
}
