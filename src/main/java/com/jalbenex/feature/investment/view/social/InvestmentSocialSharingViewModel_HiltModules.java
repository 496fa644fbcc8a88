/*
 * Registers InvestmentSocialSharingViewModel with Hilt's view-model support through two modules.
 * BindsModule, in the view-model component, enters the view model into Hilt's map under its fully
 * qualified class name. KeyModule, in the activity-retained component, adds a key string to Hilt's
 * key set. Hilt's view-model factory checks requested class names against that set.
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

@OriginatingElement(topLevelClass = InvestmentSocialSharingViewModel.class)
public final class InvestmentSocialSharingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.social.InvestmentSocialSharingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentSocialSharingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.getString with id 17512, not from a literal. Changing the
      // id changes the string added to the key set.
      return NativeHelper.getString(17512);
    }
  }
}
