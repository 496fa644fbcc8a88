/*
 * Registers CashOutViewModel with Hilt's view-model lookup in the activity-retained component.
 * BindsModule puts the view model into the string-keyed view-model map. KeyModule adds a key
 * string to the view-model key set.
 */
package com.jalbenex.feature.cashout.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = CashOutViewModel.class
)
public final class CashOutViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected CashOutViewModel under the class-name key, so map lookups by that name
     * yield this view model as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.cashout.ui.viewmodel.CashOutViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashOutViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string is added to the key set. It comes from NativeHelper.getString with index 1442,
      // not from a literal.
      return NativeHelper.getString(1442);
    }
  }
}
