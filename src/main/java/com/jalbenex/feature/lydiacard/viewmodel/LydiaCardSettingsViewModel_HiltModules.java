/*
 * Registers LydiaCardSettingsViewModel with Hilt inside the ViewModelComponent. BindsModule adds
 * the injected ViewModel to a string-keyed map of ViewModels. KeyModule adds a string to the key
 * set that Hilt's ViewModel factory checks before it builds a requested ViewModel from that map.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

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
    topLevelClass = LydiaCardSettingsViewModel.class
)
public final class LydiaCardSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.viewmodel.LydiaCardSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardSettingsViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set string is not written here; it is read at runtime from NativeHelper using a
      // fixed index.
      return NativeHelper.getString(4501);
    }
  }
}
