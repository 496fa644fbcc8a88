/*
 * Registers the view model with Hilt in two places. BindsModule puts InAppMoneyPotAccountViewModel
 * into the Hilt view model map, keyed by its fully qualified class name, in the
 * ViewModelComponent. KeyModule adds a key string to the key set in the ActivityRetainedComponent.
 */
package com.jalbenex.feature.account.impl.inappmoneypot;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = InAppMoneyPotAccountViewModel.class)
public final class InAppMoneyPotAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InAppMoneyPotAccountViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is looked up from NativeHelper by an index instead of being written inline, so
      // this source does not show whether it equals the StringKey on binds.
      return NativeHelper.getString(5494);
    }
  }
}
