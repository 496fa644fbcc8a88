/*
 * Adds SivtUploadViewModel to Hilt's view-model map in the activity-retained component.
 * BindsModule binds the concrete class into the ViewModel map under its fully qualified name, and
 * KeyModule contributes a string to the matching key set.
 */
package com.jalbenex.feature.sivt.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.O;

@OriginatingElement(
    topLevelClass = SivtUploadViewModel.class
)
public final class SivtUploadViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    /**
     * Declares only the type mapping; the view-model instance comes from
     * SivtUploadViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.sivt.ui.viewmodels.SivtUploadViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SivtUploadViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is obtained from O.a at run time instead of being written as a literal.
      return O.a(5386);
    }
  }
}
