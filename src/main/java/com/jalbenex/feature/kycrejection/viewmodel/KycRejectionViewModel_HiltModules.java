/*
 * Declares two Dagger modules that register KycRejectionViewModel with Hilt. BindsModule is
 * installed in ViewModelComponent and puts the view model into the Hilt view-model map under its
 * fully qualified class name. KeyModule is installed in ActivityRetainedComponent and adds one
 * string to the set qualified by HiltViewModelMap.KeySet.
 */
package com.jalbenex.feature.kycrejection.viewmodel;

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

import app.strings.O;

@OriginatingElement(
    topLevelClass = KycRejectionViewModel.class
)
public final class KycRejectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.kycrejection.viewmodel.KycRejectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(KycRejectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Whatever O.a returns becomes the key-set entry, and the ProvideFactory rejects a null
      // value.
      return O.a(17829);
    }
  }
}
