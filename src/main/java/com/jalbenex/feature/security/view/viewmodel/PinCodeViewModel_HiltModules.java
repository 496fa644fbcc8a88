/*
 * Registers PinCodeViewModel with Hilt's view-model lookup in two parts. KeyModule adds a string
 * to the view-model key set in the activity-retained component. BindsModule maps the class-name
 * string key to the injected PinCodeViewModel as a ViewModel in the view-model component.
 */
package com.jalbenex.feature.security.view.viewmodel;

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

import strings.NativeHelper;

@OriginatingElement(
    topLevelClass = PinCodeViewModel.class
)
public final class PinCodeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched through NativeHelper.getString with a numeric id instead of being
      // written as a literal.
      return NativeHelper.getString(20418);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.security.view.viewmodel.PinCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PinCodeViewModel vm);
  }
}
