/*
 * Registers AllSouvenirPicturesViewModel with Hilt's view model lookup in two halves. KeyModule,
 * installed in the singleton component, adds a key string to the KeySet-qualified set of strings.
 * BindsModule, installed in each view model component, puts the view model into a string-keyed map
 * of ViewModel. Hilt's view model factory reads the set and the map to create the view model on
 * request.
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
    topLevelClass = AllSouvenirPicturesViewModel.class
)
public final class AllSouvenirPicturesViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key text is read at run time from NativeHelper by number rather than written as a
      // literal. The generated provide factory rejects a null result.
      return NativeHelper.getString(0x21B6);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.history.viewmodel.AllSouvenirPicturesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AllSouvenirPicturesViewModel vm);
  }
}
