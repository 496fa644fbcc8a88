/*
 * Makes the form view model available through the view model map of the activity-retained
 * component; BindsModule maps its class name to the instance, and KeyModule adds a key string to
 * the key set.
 */
package com.jalbenex.feature.kycv3.viewmodel;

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
    topLevelClass = KycFormActivityViewModel.class
)
public final class KycFormActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey on this binding keys the map entry and equals the view model's full class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.kycv3.viewmodel.KycFormActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycFormActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is read from NativeHelper by number, not written here as a literal.
      return NativeHelper.get(19868);
    }
  }
}
