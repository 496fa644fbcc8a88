/*
 * Registers KycQesViewModel with Hilt through two modules. The first binds the view model into the
 * ViewModel map in the view model component, keyed by the class's fully qualified name. The second
 * adds a string to the view model key set in the activity-retained component. Hilt finds both
 * modules through their InstallIn targets.
 */
package com.jalbenex.feature.kycsign.viewmodel;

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
    topLevelClass = KycQesViewModel.class
)
public final class KycQesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.kycsign.viewmodel.KycQesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycQesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched at runtime from NativeHelper using a fixed numeric id. The
      // generated provide factory rejects a null result.
      return NativeHelper.getString(17184);
    }
  }
}
