/*
 * Registers AccountMoneyPotViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the view-model component, maps a string key to the view model as a
 * ViewModel. KeyModule, installed in the singleton component, adds one string to Hilt's key set.
 */
package com.jalbenex.feature.account.view.v2.moneypot;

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

@OriginatingElement(topLevelClass = AccountMoneyPotViewModel.class)
public final class AccountMoneyPotViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.view.v2.moneypot.AccountMoneyPotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMoneyPotViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is obtained from NativeHelper at run time, not written as a literal.
      // Hilt consults this set when choosing which view models it can create.
      return NativeHelper.getString(23190);
    }
  }
}
