/*
 * Declares the two Hilt modules for CreditLineViewModel. BindsModule registers the view model in
 * Hilt's view-model map under its fully qualified class name. KeyModule contributes a key string
 * to the singleton-wide key set.
 */
package com.jalbenex.feature.creditline;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = CreditLineViewModel.class
)
public final class CreditLineViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must match the name Hilt's lookup uses for this class, or the view model cannot
     * be created through Hilt.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditline.CreditLineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is produced at run time by NativeHelper.decode with a fixed argument.
      return NativeHelper.decode(24252);
    }
  }
}
