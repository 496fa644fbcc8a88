/*
 * Registers OnboardingSetupRecurringTransactionViewModel with Hilt. BindsModule, in
 * ViewModelComponent, binds the view model as a ViewModel into the Hilt view-model map under its
 * fully qualified class name. KeyModule, in ActivityRetainedComponent, contributes one string to
 * the view-model key set.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel;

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
    topLevelClass = OnboardingSetupRecurringTransactionViewModel.class
)
public final class OnboardingSetupRecurringTransactionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSetupRecurringTransactionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingSetupRecurringTransactionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string comes from NativeHelper.getString with a fixed index instead of a literal.
      // A null return is rejected by the matching provide factory, which makes injection fail.
      return NativeHelper.getString(5272);
    }
  }
}
