/*
 * Hilt modules that register SpendingsSummaryListViewModel for Hilt view model creation.
 * BindsModule, installed in the view model component, puts the view model into the Hilt view model
 * map under its fully qualified class name. KeyModule, installed in the activity-retained
 * component, adds one key string to the Hilt view model key set.
 */
package com.jalbenex.feature.spendingssummary.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = SpendingsSummaryListViewModel.class
)
public final class SpendingsSummaryListViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpendingsSummaryListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is not written here as a literal. It is looked up by number from a string table
      // each time this method is called.
      return NativeHelper.getString(25135);
    }
  }
}
