/*
 * Registers ProgramsActivityViewModel with Hilt's view-model lookup in two steps. BindsModule puts
 * the instance into the ViewModel map under its class name. KeyModule adds a key string to the key
 * set in the activity-retained component.
 */
package com.jalbenex.feature.recurringtransaction.viewmodel;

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
    topLevelClass = ProgramsActivityViewModel.class
)
public final class ProgramsActivityViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is a literal string, so it does not follow the class if the class is renamed or
     * moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.recurringtransaction.viewmodel.ProgramsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProgramsActivityViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key set entry is whatever string NativeHelper returns for this index.
      return NativeHelper.get(339);
    }
  }
}
