/*
 * Registers LydiaLoansPaymentsViewModel in two parts: KeyModule adds a string to the view model
 * key set in the activity-retained component, and BindsModule maps a class-name key to the view
 * model instance in the view model component.
 */
package com.jalbenex.feature.lydialoans.payments;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = LydiaLoansPaymentsViewModel.class)
public final class LydiaLoansPaymentsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper by number rather than written out here.
      return NativeHelper.getString(16819);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LydiaLoansPaymentsViewModel vm);
  }
}
