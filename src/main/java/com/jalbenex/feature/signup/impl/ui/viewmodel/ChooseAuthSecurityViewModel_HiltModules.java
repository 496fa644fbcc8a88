/*
 * Holds two Hilt modules that register ChooseAuthSecurityViewModel. BindsModule, installed in
 * ViewModelComponent, puts the view model into the Hilt view-model map under its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds a key string to the
 * view-model key set.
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
    topLevelClass = ChooseAuthSecurityViewModel.class
)
public final class ChooseAuthSecurityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.signup.impl.ui.viewmodel.ChooseAuthSecurityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseAuthSecurityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is looked up through NativeHelper.getString. The companion provide factory rejects
      // a null result through checkNotNullFromProvides.
      return NativeHelper.getString(16073);
    }
  }
}
