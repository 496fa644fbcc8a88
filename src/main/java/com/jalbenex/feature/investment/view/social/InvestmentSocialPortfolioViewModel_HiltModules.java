/*
 * Registers InvestmentSocialPortfolioViewModel with Hilt's view-model support through two modules.
 * BindsModule, in the view-model component, puts the view model into Hilt's map under its fully
 * qualified class name. KeyModule, in the activity-retained component, adds a key string to Hilt's
 * key set. Hilt's view-model factory consults that set to decide which requested class names it
 * creates.
 */
package com.jalbenex.feature.investment.view.social;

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

@OriginatingElement(topLevelClass = InvestmentSocialPortfolioViewModel.class)
public final class InvestmentSocialPortfolioViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.social.InvestmentSocialPortfolioViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentSocialPortfolioViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is not a literal: it is fetched through NativeHelper.getString with id 21101.
      // Changing the id changes which string joins the key set.
      return NativeHelper.getString(21101);
    }
  }
}
