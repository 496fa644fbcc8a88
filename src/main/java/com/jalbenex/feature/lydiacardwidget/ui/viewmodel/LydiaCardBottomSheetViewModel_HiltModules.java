/*
 * Registers the bottom-sheet view model with Hilt in two parts. BindsModule, in
 * ViewModelComponent, maps a class-name string to the instance typed as ViewModel. KeyModule, in
 * ActivityRetainedComponent, adds an entry to the key set Hilt consults before using that map. The
 * set entry and the map key have to agree for the view model to be found.
 */
package com.jalbenex.feature.lydiacardwidget.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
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
    topLevelClass = LydiaCardBottomSheetViewModel.class
)
public final class LydiaCardBottomSheetViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    /**
     * The StringKey is the class's fully qualified name, which the map lookup uses.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacardwidget.ui.viewmodel.LydiaCardBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardBottomSheetViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Whatever decode returns becomes the set entry. The key factory rejects a null result.
      return NativeHelper.decode(2377);
    }
  }
}
