/*
 * Registers HistoryFullScreenPictureViewModel with Hilt in two halves. KeyModule, in the singleton
 * component, contributes a string to the KeySet-qualified set. BindsModule, in each view model
 * component, maps a string key to the view model typed as ViewModel. Together they let Hilt's view
 * model factory recognise and build this class.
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
    topLevelClass = HistoryFullScreenPictureViewModel.class
)
public final class HistoryFullScreenPictureViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper, looked up by number at run time. The provide
      // factory turns a null return into a NullPointerException.
      return NativeHelper.getString(0x2435);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.history.viewmodel.HistoryFullScreenPictureViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryFullScreenPictureViewModel vm);
  }
}
