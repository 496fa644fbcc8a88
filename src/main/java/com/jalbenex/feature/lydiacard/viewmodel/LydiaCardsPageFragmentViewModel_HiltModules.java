/*
 * Registers LydiaCardsPageFragmentViewModel with Hilt in the ViewModelComponent. BindsModule adds
 * the ViewModel to the string-keyed ViewModel map. KeyModule adds a string to the key set that
 * Hilt's factory checks before it builds a ViewModel from that map.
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
    topLevelClass = LydiaCardsPageFragmentViewModel.class
)
public final class LydiaCardsPageFragmentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding the concrete class as ViewModel lets Hilt's map hold this fragment's ViewModel
     * alongside the others registered in the same component.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.viewmodel.LydiaCardsPageFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardsPageFragmentViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set string comes from NativeHelper at runtime using a fixed index, so it does not
      // appear anywhere in this source.
      return NativeHelper.getString(10308);
    }
  }
}
