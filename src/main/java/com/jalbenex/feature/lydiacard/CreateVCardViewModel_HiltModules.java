/*
 * Registers CreateVCardViewModel with Hilt's view-model lookup through two modules. KeyModule adds
 * a key string to the HiltViewModelMap key set in the activity-retained component. BindsModule
 * puts the view model into the ViewModel map in the view-model component, keyed by its class name.
 */
package com.jalbenex.feature.lydiacard;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(
    topLevelClass = CreateVCardViewModel.class
)
public final class CreateVCardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key set entry is read from NativeHelper.getString at provision time rather than written
     * as a literal. Its key factory rejects a null result.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(22545);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.CreateVCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateVCardViewModel vm);
  }
}
