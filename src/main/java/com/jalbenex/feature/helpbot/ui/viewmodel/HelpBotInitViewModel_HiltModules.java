/*
 * Registers HelpBotInitViewModel with Hilt's view-model lookup in the activity-retained component.
 * BindsModule puts the view model into a string-keyed ViewModel map, and KeyModule adds one string
 * to the key set that Hilt reads alongside that map.
 */
package com.jalbenex.feature.helpbot.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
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
    topLevelClass = HelpBotInitViewModel.class
)
public final class HelpBotInitViewModel_HiltModules {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public abstract static class BindsModule {
    /**
     * The map key is the view model's fully qualified class name, and the binding exposes the
     * concrete instance under the ViewModel supertype.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.helpbot.ui.viewmodel.HelpBotInitViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpBotInitViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper for this index and must not be null, because the
      // provide factory checks it.
      return NativeHelper.getString(6131);
    }
  }
}
