/*
 * Makes SavingsProofOfResidencyViewModel available to Hilt through two multibindings: one entry in
 * the string-keyed ViewModel map, and one string in the key set that Hilt checks before it reads
 * that map.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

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

/**
 * Registers the SavingsProofOfResidencyViewModel key. The binds module is installed in
 * ViewModelComponent and the key module in ActivityRetainedComponent.
 */
@OriginatingElement(
    topLevelClass = SavingsProofOfResidencyViewModel.class
)
public final class SavingsProofOfResidencyViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Dagger supplies the body and stores the SavingsProofOfResidencyViewModel it builds under
    // this literal key. A second binding with the same map key would be a Dagger build error.
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.savings.ui.viewmodel.SavingsProofOfResidencyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavingsProofOfResidencyViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is read at run time from NativeHelper.getString by numeric id rather
      // than written as a literal.
      return NativeHelper.getString(26076);
    }
  }
}
