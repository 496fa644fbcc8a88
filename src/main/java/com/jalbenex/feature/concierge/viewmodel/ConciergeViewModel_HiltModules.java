/*
 * Registers ConciergeViewModel with Hilt in two parts. BindsModule adds the view model to the
 * ViewModelComponent's view model map, keyed by its fully qualified class name. KeyModule adds a
 * key string to the singleton-level HiltViewModelMap.KeySet set.
 */
package com.jalbenex.feature.concierge.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = ConciergeViewModel.class
)
public final class ConciergeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.concierge.viewmodel.ConciergeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConciergeViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Contributes this view model's key to the {@link HiltViewModelMap.KeySet} set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.lookup, not a literal. It must not be null, because the
      // factory that wraps this method passes the result through checkNotNullFromProvides.
      return NativeHelper.lookup(11949);
    }
  }
}
