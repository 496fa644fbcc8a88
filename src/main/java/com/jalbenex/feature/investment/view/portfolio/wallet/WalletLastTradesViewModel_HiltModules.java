/*
 * Registers WalletLastTradesViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * the view model component, puts the view model into the ViewModel map under its class-name string
 * key. KeyModule, in the activity-retained component, adds a key string to the key set that Hilt
 * reads next to that map.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import androidx.lifecycle.ViewModel;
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

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = WalletLastTradesViewModel.class
)
public final class WalletLastTradesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry is the view model that the view model component
     * itself builds.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WalletLastTradesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is read from NativeHelper when this runs, not written here as a literal.
      return NativeHelper.getString(4484);
    }
  }
}
