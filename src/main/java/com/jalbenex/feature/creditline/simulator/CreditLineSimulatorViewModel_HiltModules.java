/*
 * Holds two Hilt modules that register CreditLineSimulatorViewModel. BindsModule puts the view
 * model into the view-model map in the view-model component under its full class name, and
 * KeyModule adds a string to the HiltViewModelMap.KeySet set in the activity-retained component.
 */
package com.jalbenex.feature.creditline.simulator;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(topLevelClass = CreditLineSimulatorViewModel.class)
public final class CreditLineSimulatorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditline.simulator.CreditLineSimulatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineSimulatorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set string is looked up through NativeHelper rather than written as a literal;
      // Hilt reads this set together with the map keys bound in BindsModule.
      return NativeHelper.getString(1195);
    }
  }
}
