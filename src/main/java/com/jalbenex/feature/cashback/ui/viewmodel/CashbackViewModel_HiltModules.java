/*
 * Registers CashbackViewModel with Hilt's view-model lookup through two modules. BindsModule puts
 * the view model into a string-keyed map in the view-model component. KeyModule adds a key string
 * to a set in the activity-retained component.
 */
package com.jalbenex.feature.cashback.ui.viewmodel;

import androidx.lifecycle.ViewModel;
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

import app.strings.O;

@OriginatingElement(
    topLevelClass = CashbackViewModel.class
)
public final class CashbackViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // The map key is the view model's fully qualified class name, written as a literal.
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.cashback.ui.viewmodel.CashbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CashbackViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The returned value comes from O.a. The matching provide factory rejects it if it is null.
      return O.a(22547);
    }
  }
}
