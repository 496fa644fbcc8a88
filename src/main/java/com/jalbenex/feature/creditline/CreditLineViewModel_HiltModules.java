package com.jalbenex.feature.creditline;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

/**
 * Hilt modules for CreditLineViewModel. BindsModule adds no bindings.
 */
@OriginatingElement(
    topLevelClass = CreditLineViewModel.class
)
public final class CreditLineViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Adds this view model's key to the app-wide set Hilt checks before it creates view models.
     * Duplicate keys become one entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.decode(24252);
    }
  }
}
