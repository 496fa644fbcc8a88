/*
 * Registers GiftCardViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the view model component, puts the view model into the view model map under its
 * class-name string key. KeyModule, installed in the singleton component, adds one string to the
 * key set.
 */
package com.jalbenex.feature.giftcard.view.viewmodel;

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
    topLevelClass = GiftCardViewModel.class
)
public final class GiftCardViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.giftcard.view.viewmodel.GiftCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GiftCardViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // The key-set entry is read from NativeHelper by a fixed index rather than written as a
        // literal. It must not be null, because the generated provide factory checks the result
        // and throws NullPointerException on null.
        return NativeHelper.getString(9123);
    }
  }
}
