/*
 * Registers CreditLineBankConnectionViewModel with Hilt's view model support through two Dagger
 * modules. BindsModule puts the view model into the view model map of the view model component
 * under a string key, and KeyModule adds a key string to the key set in the activity-retained
 * component; the factory looks up view models by these keys.
 */
package com.jalbenex.feature.creditline.bankconnect;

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
    topLevelClass = CreditLineBankConnectionViewModel.class
)
public final class CreditLineBankConnectionViewModel_HiltModules {

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.creditline.bankconnect.CreditLineBankConnectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditLineBankConnectionViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The returned string is read from NativeHelper; it must stay equal to the map key above for
      // the view model to be found.
      return NativeHelper.getString(3517);
    }
  }
}
