package com.jalbenex.feature.humanbanking.bank.di.discover;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = HumanBankingDiscoverViewModelBinder.class
)
public final class HumanBankingDiscoverViewModelBinder_HiltModules {
  /**
   * Module with no bindings, installed in the view-model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Adds this string to the Hilt view-model key set. The value comes from NativeHelper at call
     * time.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(25280);
    }
  }
}
