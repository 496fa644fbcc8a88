/*
 * Registers the activated-card activity ViewModel with Hilt in two parts. BindsModule adds the
 * ViewModel to a string-keyed map of ViewModels, and KeyModule adds one string to the key set that
 * Hilt's ViewModel factory checks before creating a ViewModel from that map.
 */
package com.jalbenex.feature.lydiacard.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = LydiaCardActivatedActivityViewModel.class
)
public final class LydiaCardActivatedActivityViewModel_HiltModules {
  /**
   * The map binding lives in the activity-retained component, so the ViewModel can depend on
   * bindings of that scope. The key set sits in the singleton component and can be read app-wide.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiacard.viewmodel.LydiaCardActivatedActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaCardActivatedActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The set entry is whatever NativeHelper.decrypt returns for this fixed argument. The
      // generated provide factory for this method throws if that result is null.
      return NativeHelper.decrypt(13037);
    }
  }
}
