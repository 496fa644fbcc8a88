/*
 * Declares the two Hilt modules for EditCreditCardV2ViewModel. One puts the view model into Hilt's
 * view-model map under its fully qualified class name. The other adds a key string to the
 * singleton-wide key set that the lookup consults.
 */
package com.jalbenex.feature.creditcard.v2.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = EditCreditCardV2ViewModel.class
)
public final class EditCreditCardV2ViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key string must equal the name the lookup uses for this class, or the view model
     * will not be found.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditcard.v2.ui.viewmodel.EditCreditCardV2ViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditCreditCardV2ViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is obtained at run time from NativeHelper.decode with a fixed argument.
      return NativeHelper.decode(5387);
    }
  }
}
