/*
 * Registers CreditLineMaturitySettingsViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the view model into the ViewModelComponent's map under the class-name key.
 * KeyModule adds a key string to the activity-retained key set.
 */
package com.jalbenex.feature.account.view.v2.creditline;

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
    topLevelClass = CreditLineMaturitySettingsViewModel.class
)
public final class CreditLineMaturitySettingsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    /**
     * Binds exposes the injected view model as a plain ViewModel entry in the map, with no method
     * body.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.view.v2.creditline.CreditLineMaturitySettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineMaturitySettingsViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The string from NativeHelper.decode goes into the key set, and it must not be null,
      // because the matching ProvideFactory rejects a null result.
      return NativeHelper.decode(2406);
    }
  }
}
