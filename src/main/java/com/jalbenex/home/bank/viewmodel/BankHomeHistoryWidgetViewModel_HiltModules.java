/*
 * Hooks the history widget ViewModel into Hilt. KeyModule contributes a string to the ViewModel
 * key set in the activity-retained component. BindsModule places the ViewModel into the ViewModel
 * map of the ViewModel component under its class-name key.
 */
package com.jalbenex.home.bank.viewmodel;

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
    topLevelClass = BankHomeHistoryWidgetViewModel.class
)
public final class BankHomeHistoryWidgetViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from a NativeHelper lookup by integer index, so its value cannot be
      // read from this source.
      return NativeHelper.getString(6851);
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.home.bank.viewmodel.BankHomeHistoryWidgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankHomeHistoryWidgetViewModel vm);
  }
}
