/*
 * Hilt modules that register QRCodeScanViewModel with the view model component. KeyModule adds a
 * string to the set of view model keys, and BindsModule binds the view model into a string-keyed
 * map of ViewModel under its qualified class name.
 */
package com.jalbenex.feature.qrcode.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = QRCodeScanViewModel.class
)
public final class QRCodeScanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper by a fixed id; whatever it returns goes into the key set
      // unchanged.
      return NativeHelper.getString(3990);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.qrcode.ui.viewmodel.QRCodeScanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QRCodeScanViewModel vm);
  }
}
