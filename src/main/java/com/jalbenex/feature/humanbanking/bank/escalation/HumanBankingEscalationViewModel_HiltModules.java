/*
 * Registers HumanBankingEscalationViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, adds one string to the
 * HiltViewModelMap.KeySet set.
 */
package com.jalbenex.feature.humanbanking.bank.escalation;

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
    topLevelClass = HumanBankingEscalationViewModel.class
)
public final class HumanBankingEscalationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.humanbanking.bank.escalation.HumanBankingEscalationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HumanBankingEscalationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper by numeric id rather than written as a
      // literal.
      return NativeHelper.getString(3830);
    }
  }
}
