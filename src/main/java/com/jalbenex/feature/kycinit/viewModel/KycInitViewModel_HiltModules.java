/*
 * Registers KycInitViewModel for Hilt's view-model lookup in two parts: BindsModule, in the
 * ViewModelComponent, puts the binding into the ViewModel map under the class-name key, and
 * KeyModule, in the ActivityRetainedComponent, adds a key string to Hilt's view-model key set.
 */
package com.jalbenex.feature.kycinit.viewModel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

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

@OriginatingElement(
    topLevelClass = KycInitViewModel.class
)
public final class KycInitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.kycinit.viewModel.KycInitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycInitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper when the set is built; a null result is rejected by
      // the null check in KycInitViewModel_HiltModules_KeyModule_ProvideFactory.
      return NativeHelper.getString(17816);
    }
  }
}
