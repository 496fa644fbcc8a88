/*
 * Registers AccountsForBotViewModel with Hilt in two halves. BindsModule, in ViewModelComponent,
 * puts the view model into the ViewModel map under its fully qualified class name. KeyModule, in
 * ActivityRetainedComponent, adds one string to the key set that Hilt's view model factory
 * consults when deciding which view models it may build.
 */
package com.jalbenex.feature.helpbot.viewmodel;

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
    topLevelClass = AccountsForBotViewModel.class
)
public final class AccountsForBotViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the map entry reuses whatever construction the graph already
     * has for AccountsForBotViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.helpbot.viewmodel.AccountsForBotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountsForBotViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper.getString by a fixed number instead of a literal; a
      // null result is rejected by the matching provide factory's not-null check.
      return NativeHelper.getString(1020);
    }
  }
}
