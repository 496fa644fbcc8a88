/*
 * Makes SavingsAgreementsViewModel available to Hilt's view model lookup. BindsModule, in the view
 * model component, places the instance in the ViewModel map under its fully qualified class name;
 * KeyModule, in the activity-retained component, adds one String to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.savings.ui.viewmodel;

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

@OriginatingElement(topLevelClass = SavingsAgreementsViewModel.class)
public final class SavingsAgreementsViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.savings.ui.viewmodel.SavingsAgreementsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SavingsAgreementsViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The String is fetched from NativeHelper by a fixed index, so its text does not appear in
      // this code.
      return NativeHelper.getString(10602);
    }
  }
}
