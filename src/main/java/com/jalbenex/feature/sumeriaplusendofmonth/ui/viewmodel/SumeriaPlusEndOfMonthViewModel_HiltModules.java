/*
 * Registers the view model with Hilt's view-model lookup in two parts. One part binds the view
 * model into a string-keyed map in the view-model component. The other adds a key string to a key
 * set in the activity-retained component.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel;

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
    topLevelClass = SumeriaPlusEndOfMonthViewModel.class
)
public final class SumeriaPlusEndOfMonthViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel.SumeriaPlusEndOfMonthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SumeriaPlusEndOfMonthViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry comes from a runtime string lookup by numeric index rather than from a
      // literal.
      return NativeHelper.getString(8547);
    }
  }
}
