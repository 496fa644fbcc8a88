/*
 * Registers OpenAuthViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the view model into the map, keyed by its fully qualified class name, in the view model
 * component. KeyModule adds a key string to the key set in the activity-retained component.
 */
package com.jalbenex.feature.openauth.ui.viewmodel;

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

import strings.StringDecoder;

@OriginatingElement(
    topLevelClass = OpenAuthViewModel.class
)
public final class OpenAuthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.openauth.ui.viewmodel.OpenAuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OpenAuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The returned string joins the key set that Hilt consults when deciding whether a view
      // model is created through the map bound above.
      return StringDecoder.decode(24496);
    }
  }
}
