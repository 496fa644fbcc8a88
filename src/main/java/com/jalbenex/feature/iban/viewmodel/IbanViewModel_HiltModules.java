/*
 * Registers IbanViewModel with Hilt. KeyModule adds its key string to the activity-retained key
 * set, and BindsModule maps the injected view model in the ViewModel component.
 */
package com.jalbenex.feature.iban.viewmodel;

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
    topLevelClass = IbanViewModel.class
)
public final class IbanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is the value NativeHelper.a returns for this argument. A null would be
      // rejected by the provide factory.
      return NativeHelper.a(14545);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the injected IbanViewModel under its fully qualified class name, the string Hilt's
     * ViewModel factory uses to find the binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.iban.viewmodel.IbanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IbanViewModel vm);
  }
}
