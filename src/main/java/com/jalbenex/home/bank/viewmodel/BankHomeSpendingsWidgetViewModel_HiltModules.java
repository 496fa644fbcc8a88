/*
 * Declares the Hilt wiring for the spendings widget ViewModel. One module adds its key string to
 * the ViewModel key set in the activity-retained component. The other binds the ViewModel into the
 * string-keyed ViewModel map in the ViewModel component.
 */
package com.jalbenex.home.bank.viewmodel;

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

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = BankHomeSpendingsWidgetViewModel.class
)
public final class BankHomeSpendingsWidgetViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The string is looked up at runtime through NativeHelper with an integer index, not stored
      // as a literal.
      return NativeHelper.getString(23187);
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.home.bank.viewmodel.BankHomeSpendingsWidgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankHomeSpendingsWidgetViewModel vm);
  }
}
