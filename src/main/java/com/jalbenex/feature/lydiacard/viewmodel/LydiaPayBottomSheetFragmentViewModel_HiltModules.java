/*
 * Registers LydiaPayBottomSheetFragmentViewModel with Hilt in the ViewModelComponent. BindsModule
 * puts the ViewModel into the string-keyed ViewModel map. KeyModule adds a string to the key set
 * that Hilt's factory checks before it builds a ViewModel from that map.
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
    topLevelClass = LydiaPayBottomSheetFragmentViewModel.class
)
public final class LydiaPayBottomSheetFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the class's fully qualified name as a literal string, so moving or renaming
     * the class without updating this string would break the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.viewmodel.LydiaPayBottomSheetFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaPayBottomSheetFragmentViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is read from NativeHelper at runtime using a fixed index rather than
      // being written inline.
      return NativeHelper.getString(3202);
    }
  }
}
