/*
 * Registers LydiaIbansViewModel with Hilt. A key-set string is added in the activity-retained
 * component, and a map binding in the ViewModel component supplies the instance itself.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = LydiaIbansViewModel.class
)
public final class LydiaIbansViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is NativeHelper.a's result for this argument. It has to be non-null or
      // the provide factory throws.
      return NativeHelper.a(19295);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Places the injected LydiaIbansViewModel in Hilt's ViewModel map under its class-name key, so
     * the factory can resolve it from that string.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.iban.impl.ui.viewmodel.LydiaIbansViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaIbansViewModel vm);
  }
}
