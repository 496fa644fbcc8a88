/*
 * Registers ReceiptViewModel with Hilt in two halves. KeyModule, in the singleton component, adds
 * a string to the KeySet-qualified set. BindsModule, in each view model component, enters the view
 * model into the string-keyed ViewModel map. Hilt's view model factory needs both entries to
 * create the class on request.
 */
package com.jalbenex.feature.history.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ReceiptViewModel.class
)
public final class ReceiptViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key text is looked up in NativeHelper by number at run time. The provide factory
      // converts a null return into a NullPointerException.
      return NativeHelper.getString(0x3A7B);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.history.viewmodel.ReceiptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReceiptViewModel vm);
  }
}
