/*
 * Registers ModerationViewModelImpl with Hilt's view model lookup in two parts. BindsModule, in
 * ViewModelComponent, puts the instance into the HiltViewModelMap under its class name string.
 * KeyModule, in ActivityRetainedComponent, adds a key string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.moderation.viewmodel;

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
    topLevelClass = ModerationViewModelImpl.class
)
public final class ModerationViewModelImpl_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.moderation.viewmodel.ModerationViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ModerationViewModelImpl vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key set entry is produced at run time by NativeHelper.decode rather than written as a
      // literal.
      return NativeHelper.decode(25189);
    }
  }
}
