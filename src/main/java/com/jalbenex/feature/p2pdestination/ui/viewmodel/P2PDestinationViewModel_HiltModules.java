/*
 * Registers P2PDestinationViewModel for lookup. BindsModule puts the view model into the ViewModel
 * map under its fully qualified class name. KeyModule adds a key string, obtained from
 * NativeHelper, to the view-model key set at activity-retained scope.
 */
package com.jalbenex.feature.p2pdestination.ui.viewmodel;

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
    topLevelClass = P2PDestinationViewModel.class
)
public final class P2PDestinationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.p2pdestination.ui.viewmodel.P2PDestinationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(P2PDestinationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is whatever NativeHelper.getString returns for this index. The matching provide
      // factory rejects a null result.
      return NativeHelper.getString(2077);
    }
  }
}
