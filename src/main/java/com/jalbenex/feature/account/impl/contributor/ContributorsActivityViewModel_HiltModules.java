/*
 * Holds two Hilt modules for ContributorsActivityViewModel. One puts the view model into the
 * ViewModel map in the view-model component. The other adds a key string to the key set in the
 * activity-retained component.
 */
package com.jalbenex.feature.account.impl.contributor;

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
    topLevelClass = ContributorsActivityViewModel.class
)
public final class ContributorsActivityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the view model as a ViewModel, using its fully qualified class name as the map key, so
     * the view model can be found in the Hilt view-model map.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.impl.contributor.ContributorsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContributorsActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key set entry is whatever NativeHelper.getString returns for 2771.
      return NativeHelper.getString(2771);
    }
  }
}
