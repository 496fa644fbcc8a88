/*
 * Registers CreditSubscriptionViewModel with Hilt. KeyModule contributes a string to the
 * HiltViewModelMap key set at activity-retained scope. BindsModule binds the view model into the
 * ViewModel map under its fully qualified class name, in the view model component.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel;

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

import app.strings.O;

@OriginatingElement(topLevelClass = CreditSubscriptionViewModel.class)
public final class CreditSubscriptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return O.a(13506);
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.instantloan.ui.viewmodel.CreditSubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditSubscriptionViewModel vm);
  }
}
