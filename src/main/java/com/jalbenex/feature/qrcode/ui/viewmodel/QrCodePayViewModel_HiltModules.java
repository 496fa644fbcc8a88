/*
 * Registers QrCodePayViewModel for Hilt's view model lookup. KeyModule contributes a string to the
 * view model key set, and BindsModule binds the view model into the ViewModel map under its
 * qualified class-name string.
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
    topLevelClass = QrCodePayViewModel.class
)
public final class QrCodePayViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key set entry is read from NativeHelper with a fixed id; the matching factory's
      // checkNotNullFromProvides rejects a null result.
      return NativeHelper.getString(2006);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.qrcode.ui.viewmodel.QrCodePayViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QrCodePayViewModel vm);
  }
}
