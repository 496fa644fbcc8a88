/*
 * Declares two Dagger modules that register AccountMoneyAlertViewModel with Hilt's view-model map.
 * KeyModule is installed in the activity-retained component and adds one string to the
 * HiltViewModelMap key set. BindsModule is installed in the view-model component and binds the
 * view model as a ViewModel under its fully qualified class name.
 */
package com.jalbenex.feature.accountsettings.ui.viewmodel;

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

@OriginatingElement(
    topLevelClass = AccountMoneyAlertViewModel.class
)
public final class AccountMoneyAlertViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is whatever NativeHelper.get returns for this fixed index; the string is
      // not written out in this module.
      return NativeHelper.get(6391);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountMoneyAlertViewModel vm);
  }
}
