/*
 * Registers the customization ViewModel with Hilt in two parts. A key module installed in the
 * activity-retained component adds one string to the ViewModel key set. A binds module installed
 * in the ViewModel component puts the ViewModel into the string-keyed ViewModel map.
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
    topLevelClass = BankHomeCustomizationViewModel.class
)
public final class BankHomeCustomizationViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is not written here as a literal; it is fetched at runtime from
      // NativeHelper by an integer index.
      return NativeHelper.getString(20495);
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.home.bank.viewmodel.BankHomeCustomizationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankHomeCustomizationViewModel vm);
  }
}
