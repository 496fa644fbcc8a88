/*
 * Registers HelpBotViewModel with Hilt: BindsModule binds it into the ViewModel map, keyed by its
 * fully qualified class name within ViewModelComponent. KeyModule, installed in
 * ActivityRetainedComponent, contributes one string to the key set that Hilt's view model factory
 * checks.
 */
package com.jalbenex.feature.helpbot.viewmodel;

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
    topLevelClass = HelpBotViewModel.class
)
public final class HelpBotViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.helpbot.viewmodel.HelpBotViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpBotViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key text is fetched from NativeHelper.getString by number; its own provide factory
      // rejects a null result.
      return NativeHelper.getString(3633);
    }
  }
}
