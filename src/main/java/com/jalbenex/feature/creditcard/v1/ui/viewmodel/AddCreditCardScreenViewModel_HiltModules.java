/*
 * Declares two Hilt modules installed in ViewModelComponent for AddCreditCardScreenViewModel. One
 * binds the view model into a string-keyed map of ViewModel, and the other adds one string to the
 * HiltViewModelMap key set.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = AddCreditCardScreenViewModel.class
)
public final class AddCreditCardScreenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds needs no body: it lets the concrete view model be served wherever this map entry's
     * ViewModel is requested, and the string key selects the entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditcard.v1.ui.viewmodel.AddCreditCardScreenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddCreditCardScreenViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set string is fetched from NativeHelper by a numeric index instead of a literal;
      // the KeyModule_ProvideFactory wraps this call with a null check.
      return NativeHelper.getString(18095);
    }
  }
}
