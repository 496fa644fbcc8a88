/*
 * Registers TinkConnectViewModel with Hilt's view-model lookup in the activity-retained component.
 * BindsModule puts the view model into the HiltViewModelMap under its class-name key. KeyModule
 * adds one string to the HiltViewModelMap.KeySet set.
 */
package com.jalbenex.feature.bankconnect.tink.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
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
    topLevelClass = TinkConnectViewModel.class
)
public final class TinkConnectViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.bankconnect.tink.viewmodel.TinkConnectViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TinkConnectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key text is not written here but fetched by numeric id through NativeHelper at run
      // time; a null result is rejected by the provide factory.
      return NativeHelper.getString(8901);
    }
  }
}
