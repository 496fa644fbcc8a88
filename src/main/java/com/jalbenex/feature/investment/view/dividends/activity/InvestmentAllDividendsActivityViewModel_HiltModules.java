/*
 * Registers InvestmentAllDividendsActivityViewModel with Hilt's view-model lookup through two
 * modules. BindsModule puts the view model into the string-keyed ViewModel map, and KeyModule adds
 * a string to the key set from the activity-retained component.
 */
package com.jalbenex.feature.investment.view.dividends.activity;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = InvestmentAllDividendsActivityViewModel.class
)
public final class InvestmentAllDividendsActivityViewModel_HiltModules {
  /**
   * Left empty. It is installed in the view-model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the class's full name written as a literal, so it must be kept in step if the
     * class is moved or renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.investment.view.dividends.activity.InvestmentAllDividendsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvestmentAllDividendsActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // The key-set string is looked up through NativeHelper.getString by index at run time
        // rather than written as a literal.
        return NativeHelper.getString(16468);
    }
  }
}
