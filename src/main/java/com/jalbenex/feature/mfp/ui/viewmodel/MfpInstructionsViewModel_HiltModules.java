/*
 * Connects MfpInstructionsViewModel to Hilt's view-model lookup. BindsModule contributes the
 * instance to ViewModelComponent's map under a fixed string key. KeyModule contributes a key
 * string to the activity-retained key set.
 */
package com.jalbenex.feature.mfp.ui.viewmodel;

import androidx.lifecycle.ViewModel;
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

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = MfpInstructionsViewModel.class
)
public final class MfpInstructionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.mfp.ui.viewmodel.MfpInstructionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MfpInstructionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The set entry comes from NativeHelper.get at runtime, not from the @StringKey literal
      // above. The provide factory rejects a null return.
      return NativeHelper.get(20007);
    }
  }
}
