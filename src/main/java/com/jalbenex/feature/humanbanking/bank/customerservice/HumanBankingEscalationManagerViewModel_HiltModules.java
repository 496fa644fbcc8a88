/*
 * Registers the escalation manager view model in two parts. BindsModule puts it into the
 * ViewModelComponent map under a string key. KeyModule adds a key string to the activity-retained
 * key set.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice;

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
    topLevelClass = HumanBankingEscalationManagerViewModel.class
)
public final class HumanBankingEscalationManagerViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name, and the map entry is found by this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingEscalationManagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HumanBankingEscalationManagerViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read from NativeHelper at run time rather than written as a literal. It is
      // added to the HiltViewModelMap.KeySet set.
      return NativeHelper.getString(9090);
    }
  }
}
