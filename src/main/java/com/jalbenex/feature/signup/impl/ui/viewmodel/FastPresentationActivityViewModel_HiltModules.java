/*
 * Holds two Hilt modules that register FastPresentationActivityViewModel. BindsModule, installed
 * in ViewModelComponent, binds the view model into the Hilt view-model map under its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, contributes a key
 * string to the view-model key set.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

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
    topLevelClass = FastPresentationActivityViewModel.class
)
public final class FastPresentationActivityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.signup.impl.ui.viewmodel.FastPresentationActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FastPresentationActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper.getString. The companion provide factory passes the result
      // through checkNotNullFromProvides, so null is rejected there.
      return NativeHelper.getString(25728);
    }
  }
}
