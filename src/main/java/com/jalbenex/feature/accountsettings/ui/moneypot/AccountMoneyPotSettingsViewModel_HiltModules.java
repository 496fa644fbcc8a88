/*
 * Registers AccountMoneyPotSettingsViewModel with Hilt's view model lookup. BindsModule, installed
 * in the view model component, puts the instance into a map keyed by its full class name.
 * KeyModule, installed in the activity retained component, adds a key string fetched from
 * NativeHelper to the key set.
 */
package com.jalbenex.feature.accountsettings.ui.moneypot;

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
    topLevelClass = AccountMoneyPotSettingsViewModel.class
)
public final class AccountMoneyPotSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract with no body; the binding maps the string key to the vm that is passed in.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.accountsettings.ui.moneypot.AccountMoneyPotSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMoneyPotSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(11765);
    }
  }
}
