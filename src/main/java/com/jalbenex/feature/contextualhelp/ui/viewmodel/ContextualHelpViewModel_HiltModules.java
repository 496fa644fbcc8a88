/*
 * Registers ContextualHelpViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into the ViewModelComponent map under a string key. KeyModule adds a key string to
 * the key set in the ActivityRetainedComponent.
 */
package com.jalbenex.feature.contextualhelp.ui.viewmodel;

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
    topLevelClass = ContextualHelpViewModel.class
)
public final class ContextualHelpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.contextualhelp.ui.viewmodel.ContextualHelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContextualHelpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read from NativeHelper by index rather than written inline. It has to match the
      // map key above for the view model to be found.
      return NativeHelper.getString(633);
    }
  }
}
