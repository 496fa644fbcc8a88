/*
 * Registers HumanBankingDiscoverViewModelBinder with Hilt's ViewModel lookup through two Dagger
 * modules, both installed in ViewModelComponent. BindsModule puts the binder into the
 * HiltViewModelMap under its fully qualified class name as the string key. KeyModule adds one
 * string to the HiltViewModelMap.KeySet set, which Hilt consults together with that map when
 * resolving view models.
 */
package com.jalbenex.feature.humanbanking.bank.di.discover;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = HumanBankingDiscoverViewModelBinder.class
)
public final class HumanBankingDiscoverViewModelBinder_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.humanbanking.bank.di.discover.HumanBankingDiscoverViewModelBinder")
    @HiltViewModelMap
    public abstract ViewModel binds(HumanBankingDiscoverViewModelBinder vm);
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper by numeric id rather than written as a
      // literal.
      return NativeHelper.getString(25280);
    }
  }
}
