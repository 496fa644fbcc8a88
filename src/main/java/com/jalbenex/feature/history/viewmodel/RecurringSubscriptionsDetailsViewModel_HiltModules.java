/*
 * Registers RecurringSubscriptionsDetailsViewModel with Hilt's view model lookup. KeyModule,
 * installed in the singleton component, contributes a KeySet-qualified string. BindsModule,
 * installed in each view model component, maps a string key to the view model typed as ViewModel.
 * Hilt's factory consults the set and the map when asked for this class.
 */
package com.jalbenex.feature.history.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = RecurringSubscriptionsDetailsViewModel.class
)
public final class RecurringSubscriptionsDetailsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is read from NativeHelper by number at run time. The generated provide
      // factory throws if it is null.
      return NativeHelper.getString(0x5A47);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecurringSubscriptionsDetailsViewModel vm);
  }
}
