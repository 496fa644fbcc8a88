/*
 * Declares the Hilt modules installed in ViewModelComponent for CreditCardViewModel. BindsModule
 * adds the view model to a string-keyed ViewModel map, and KeyModule contributes one string to the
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
    topLevelClass = CreditCardViewModel.class
)
public final class CreditCardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditcard.v1.ui.viewmodel.CreditCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The string is looked up in NativeHelper by numeric index; the matching ProvideFactory
      // rejects a null result.
      return NativeHelper.getString(254);
    }
  }
}
