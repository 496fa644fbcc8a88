/*
 * Registers SavingsGameTransactionLoadingViewModel with Hilt's view model lookup in two parts.
 * BindsModule puts the view model into the string-keyed view model map of the view model
 * component. KeyModule adds a key string to the key set that lives in the activity-retained
 * component.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(
    topLevelClass = SavingsGameTransactionLoadingViewModel.class
)
public final class SavingsGameTransactionLoadingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(value = ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as ViewModel under its class-name key, so lookups by that key
     * yield this type.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.sumeriaplussavingsgame.ui.viewmodel.SavingsGameTransactionLoadingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavingsGameTransactionLoadingViewModel vm);
  }

  @dagger.Module
  @InstallIn(value = ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Hilt checks a requested view model's class name against this key set, so the returned string
     * has to line up with the map key above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper by numeric id rather than written as a literal.
      return NativeHelper.getString(21066);
    }
  }
}
