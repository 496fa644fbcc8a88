/*
 * Registers the revenue view model with Hilt in two parts. BindsModule puts it into
 * ViewModelComponent's view model map under its class name. KeyModule adds a string to the key set
 * held by ActivityRetainedComponent.
 */
package com.jalbenex.feature.creditline.revenue;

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
    topLevelClass = CreditLineRevenueViewModel.class
)
public final class CreditLineRevenueViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel, so Hilt's view model factory can find it in
     * the map by its string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditline.revenue.CreditLineRevenueViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineRevenueViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is produced at runtime by NativeHelper.decode rather than written as a
      // literal.
      return NativeHelper.decode(13392);
    }
  }
}
