/*
 * Registers AccountCheckpointsViewModel with Hilt in two parts. BindsModule puts the view model
 * into the ViewModel multibinding map, keyed by its fully qualified class name, in the view-model
 * component. KeyModule adds a string to the HiltViewModelMap key set in the activity-retained
 * component, which Hilt consults before taking a view model from that map.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel;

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
    topLevelClass = AccountCheckpointsViewModel.class
)
public final class AccountCheckpointsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.view.v2.checkpoints.viewmodel.AccountCheckpointsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountCheckpointsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.a rather than from a literal. KeyModule_ProvideFactory
      // passes the result through checkNotNullFromProvides, so a null here fails when the key set
      // is built.
      return NativeHelper.a(13727);
    }
  }
}
