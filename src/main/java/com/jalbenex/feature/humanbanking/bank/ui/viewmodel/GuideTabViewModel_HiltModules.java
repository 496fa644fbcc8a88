/*
 * Registers GuideTabViewModel with Hilt through two nested modules. KeyModule, installed in the
 * activity-retained component, adds a string to the view-model key set. BindsModule, installed in
 * the view-model component, places the view model in the string-keyed map of ViewModel bindings.
 */
package com.jalbenex.feature.humanbanking.bank.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = GuideTabViewModel.class)
public final class GuideTabViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Key of this view model in Hilt's view model map.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.getString with a numeric id rather than from a literal.
      // KeyModule_ProvideFactory rejects a null result.
      return NativeHelper.getString(10739);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds no construction logic of its own: the map entry resolves to the GuideTabViewModel
     * binding, exposed as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.humanbanking.bank.ui.viewmodel.GuideTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GuideTabViewModel vm);
  }
}
