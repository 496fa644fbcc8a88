/*
 * Registers LimitActivityViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the activity-retained component, adds the view model to a map keyed by its
 * class-name string. KeyModule, installed in the singleton component, contributes a key string to
 * the set of view model keys.
 */
package com.jalbenex.feature.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = LimitActivityViewModel.class
)
public final class LimitActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry; the StringKey literal is the class
     * name used as the map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.ui.viewmodel.LimitActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LimitActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Obtains the key string from NativeHelper by numeric index instead of a literal.
      return NativeHelper.getString(17980);
    }
  }
}
