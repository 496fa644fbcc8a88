/*
 * Registers PaymentSourceViewModel with Hilt through two modules. BindsModule, in the
 * ViewModelComponent, binds the view model into the Hilt view-model map as a ViewModel, keyed by
 * its fully qualified class name. KeyModule, in the activity-retained component, contributes a key
 * string to the Hilt key set.
 */
package com.jalbenex.feature.paymentsource;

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
    topLevelClass = PaymentSourceViewModel.class
)
public final class PaymentSourceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.paymentsource.PaymentSourceViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentSourceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper at run time, and the matching provide factory throws
      // if it is null.
      return NativeHelper.getString(2503);
    }
  }
}
