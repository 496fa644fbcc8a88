/*
 * Hooks RewardViewModel into Hilt within ViewModelComponent. KeyModule adds its key string to the
 * HiltViewModelMap.KeySet set. BindsModule binds the view model as a ViewModel in the
 * HiltViewModelMap under the key com.jalbenex.feature.reward.RewardViewModel, which lets Hilt
 * build it by name.
 */
package com.jalbenex.feature.reward;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = RewardViewModel.class
)
public final class RewardViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return NativeHelper.getString(3320);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.reward.RewardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RewardViewModel vm);
  }
}
