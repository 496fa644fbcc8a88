/*
 * Registers WalletPositionViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds a
 * key string to the HiltViewModelMap.KeySet set in the activity-retained component. BindsModule
 * puts the ViewModel into the HiltViewModelMap under its fully qualified class-name key in the
 * ViewModel component.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = WalletPositionViewModel.class
)
public final class WalletPositionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched with NativeHelper.getString using a fixed numeric id. Its value is not
      // visible in this code.
      return NativeHelper.getString(21341);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WalletPositionViewModel vm);
  }
}
