/*
 * Registers OneTimePasswordViewModel with Hilt's view model lookup in the activity-retained
 * component. BindsModule places the view model into the HiltViewModelMap with its class name as
 * the string key, and KeyModule adds a key string to the matching key set.
 */
package com.jalbenex.feature.onetimepassword.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = OneTimePasswordViewModel.class
)
public final class OneTimePasswordViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OneTimePasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.a with argument 7074 rather than being written out here; a
      // null result is rejected by the null check in
      // OneTimePasswordViewModel_HiltModules_KeyModule_ProvideFactory.
      return NativeHelper.a(7074);
    }
  }
}
