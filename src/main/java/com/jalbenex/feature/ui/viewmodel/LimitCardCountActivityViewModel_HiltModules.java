/*
 * Registers LimitCardCountActivityViewModel with Hilt's view model lookup. BindsModule, in the
 * activity-retained component, puts the view model into a map under its class-name string.
 * KeyModule, in the singleton component, adds a key string to the view model key set.
 */
package com.jalbenex.feature.ui.viewmodel;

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
    topLevelClass = LimitCardCountActivityViewModel.class
)
public final class LimitCardCountActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model to the ViewModel map; the entry's key is the literal class
     * name in the StringKey annotation.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.ui.viewmodel.LimitCardCountActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LimitCardCountActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Returns the key string fetched from NativeHelper by numeric index, rather than a
      // compile-time literal.
      return NativeHelper.getString(21120);
    }
  }
}
