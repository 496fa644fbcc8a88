/*
 * Registers CreditLineCheckPointViewModel with Hilt's view model lookup through two modules. One
 * adds a key string to the key set in the activity-retained component. The other binds the view
 * model into the ViewModelComponent's map of ViewModel instances.
 */
package com.jalbenex.feature.creditline.checkpoint;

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
    topLevelClass = CreditLineCheckPointViewModel.class
)
public final class CreditLineCheckPointViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper.decode at run time instead of from a literal.
      return NativeHelper.decode(5426);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel under its fully qualified class name. Hilt's
     * view model factory reads this map when it builds the instance.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditline.checkpoint.CreditLineCheckPointViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineCheckPointViewModel vm);
  }
}
