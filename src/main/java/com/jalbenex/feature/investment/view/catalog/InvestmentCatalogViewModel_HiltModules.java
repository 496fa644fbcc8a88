/*
 * Registers InvestmentCatalogViewModel with Hilt's view model support in the activity-retained
 * component. BindsModule puts the view model into a map keyed by its class name, and KeyModule
 * adds a key string to the set of known view model keys. The map entry and the key set work
 * together for lookups by key.
 */
package com.jalbenex.feature.investment.view.catalog;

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

import app.strings.O;

@OriginatingElement(
    topLevelClass = InvestmentCatalogViewModel.class
)
public final class InvestmentCatalogViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel entry in the HiltViewModelMap, under the fully
     * qualified class name as its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.catalog.InvestmentCatalogViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentCatalogViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds one string to the HiltViewModelMap key set. The value comes from O.a at runtime and is
     * not written here.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return O.a(3673);
    }
  }
}
