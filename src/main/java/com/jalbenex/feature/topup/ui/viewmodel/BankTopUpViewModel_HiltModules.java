package com.jalbenex.feature.topup.ui.viewmodel;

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
    topLevelClass = BankTopUpViewModel.class
)
public final class BankTopUpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankTopUpViewModel vm);
  }

  /**
   * Adds this view model's key string to the Hilt view model key set, held in the
   * activity-retained component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is fetched from NativeHelper on every call rather than being stored in a constant.
      return NativeHelper.getString(8716);
    }
  }
}
