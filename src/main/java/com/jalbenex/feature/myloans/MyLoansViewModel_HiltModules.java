/*
 * Makes MyLoansViewModel reachable through Hilt's view-model machinery. BindsModule, in the
 * ViewModelComponent, maps the instance into the HiltViewModelMap keyed by its fully qualified
 * class name. KeyModule, in the ActivityRetainedComponent, contributes a matching entry to the
 * HiltViewModelMap.KeySet.
 */
package com.jalbenex.feature.myloans;

import androidx.lifecycle.ViewModel;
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

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = MyLoansViewModel.class)
public final class MyLoansViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.myloans.MyLoansViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyLoansViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns NativeHelper.decode's result for this index. The view model is only found if this
      // string equals the StringKey used in BindsModule.
      return NativeHelper.decode(4828);
    }
  }
}
