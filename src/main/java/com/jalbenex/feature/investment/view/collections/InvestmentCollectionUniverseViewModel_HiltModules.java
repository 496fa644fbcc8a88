/*
 * Registers InvestmentCollectionUniverseViewModel with Hilt's view model support through two
 * modules. BindsModule puts the view model into the view model map of the view model component
 * under its class name, and KeyModule adds a key string to the key set of the activity-retained
 * component.
 */
package com.jalbenex.feature.investment.view.collections;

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

@OriginatingElement(topLevelClass = InvestmentCollectionUniverseViewModel.class)
public final class InvestmentCollectionUniverseViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.collections.InvestmentCollectionUniverseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentCollectionUniverseViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.getString with this number; a null result is rejected by
      // the provide factory, which throws.
      return NativeHelper.getString(25755);
    }
  }
}
