/*
 * Registers InvestmentPayWallPayWallFeatureStateViewModelImpl with Hilt's view-model lookup
 * through two modules: KeyModule adds a key string to the HiltViewModelMap.KeySet set in
 * ActivityRetainedComponent, and BindsModule adds the Impl, typed as ViewModel, to the
 * HiltViewModelMap map in SingletonComponent under a class-name string key.
 */
package com.jalbenex.feature.investment.state;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = InvestmentPayWallPayWallFeatureStateViewModelImpl.class
)
public final class InvestmentPayWallPayWallFeatureStateViewModelImpl_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The string returned here is added as one element of the key set; its value comes from
     * NativeHelper at index 3540.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(3540);
    }
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
    /**
     * Places the injected Impl into the view-model map under the StringKey shown, so a lookup with
     * that exact string yields this instance as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.state.InvestmentPayWallPayWallFeatureStateViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentPayWallPayWallFeatureStateViewModelImpl vm);
  }
}
