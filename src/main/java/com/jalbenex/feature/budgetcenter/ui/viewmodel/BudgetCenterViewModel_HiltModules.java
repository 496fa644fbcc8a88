/*
 * Hooks BudgetCenterViewModel into Hilt. BindsModule maps its class-name key to the instance
 * inside the activity-retained component, and KeyModule contributes a string to the
 * singleton-scoped key set that Hilt reads.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = BudgetCenterViewModel.class
)
public final class BudgetCenterViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.budgetcenter.ui.viewmodel.BudgetCenterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BudgetCenterViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The value comes straight from NativeHelper.getString for this number and is not checked
      // here. The generated ProvideFactory rejects a null.
      return NativeHelper.getString(8393);
    }
  }
}
