/*
 * Registers TradingRandomGiftStockViewModel with Hilt's view-model lookup. BindsModule binds the
 * class into the string-keyed ViewModel map under its full class name and is installed in the
 * singleton component, and KeyModule adds a string to the view-model key set in the
 * activity-retained component.
 */
package com.jalbenex.feature.investment.view.gift;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = TradingRandomGiftStockViewModel.class
)
public final class TradingRandomGiftStockViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TradingRandomGiftStockViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // The key-set string is fetched through NativeHelper.getString by index at run time.
        return NativeHelper.getString(555);
    }
  }
}
