package com.jalbenex.feature.lydiacard3ds.ui.viewmodel;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoSet;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = ValidateLydiaCard3DSViewModel.class
)
public final class ValidateLydiaCard3DSViewModel_HiltModules {
  /**
   * Empty module kept at activity-retained scope next to KeyModule.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Adds this view model's key to the singleton-scoped set tagged HiltViewModelMap.KeySet.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // The key string must stay unique within that set, since it is added through IntoSet.
      return NativeHelper.getString(8335);
    }
  }
}
