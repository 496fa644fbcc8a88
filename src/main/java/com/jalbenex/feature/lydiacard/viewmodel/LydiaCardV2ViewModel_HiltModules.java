/*
 * Registers LydiaCardV2ViewModel with Hilt in the ViewModelComponent. BindsModule adds the
 * ViewModel to Hilt's string-keyed ViewModel map. KeyModule adds a string to the key set that
 * Hilt's factory checks before it looks a ViewModel up in that map.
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
    topLevelClass = LydiaCardV2ViewModel.class
)
public final class LydiaCardV2ViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name written out as a literal, so renaming or
     * moving the class requires changing this string as well.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.viewmodel.LydiaCardV2ViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardV2ViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is not a literal; NativeHelper looks it up at runtime from a fixed
      // index.
      return NativeHelper.getString(19576);
    }
  }
}
