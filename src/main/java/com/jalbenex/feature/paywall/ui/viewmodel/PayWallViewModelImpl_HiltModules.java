/*
 * Registers PayWallViewModelImpl with Hilt's ViewModel support in the activity-retained component.
 * BindsModule places it in the ViewModel map, and KeyModule adds a key string to the matching key
 * set.
 */
package com.jalbenex.feature.paywall.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PayWallViewModelImpl.class
)
public final class PayWallViewModelImpl_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the class's fully qualified name; Hilt's ViewModel factory looks the instance
     * up by this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.paywall.ui.viewmodel.PayWallViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(PayWallViewModelImpl vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched at runtime through NativeHelper by id.
      return NativeHelper.getString(24573);
    }
  }
}
