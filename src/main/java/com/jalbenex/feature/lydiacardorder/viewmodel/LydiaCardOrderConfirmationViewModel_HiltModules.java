/*
 * Declares two Hilt modules for LydiaCardOrderConfirmationViewModel. BindsModule, installed in the
 * ViewModelComponent, puts the view model into the Hilt view model map as a ViewModel, keyed by
 * its fully qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds one
 * string to the Hilt view model key set, obtained at runtime from NativeHelper.
 */
package com.jalbenex.feature.lydiacardorder.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = LydiaCardOrderConfirmationViewModel.class
)
public final class LydiaCardOrderConfirmationViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // The map key is a literal class name, so moving or renaming the view model class means
    // updating this string to match.
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacardorder.viewmodel.LydiaCardOrderConfirmationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardOrderConfirmationViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the Hilt view model key set is read.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Static, so Dagger can call it without creating a KeyModule; because the result goes into a
    // set, an equal string contributed elsewhere collapses into one entry.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Encoded key string, resolved at runtime
      return NativeHelper.getString(1702);
    }
  }
}
