/*
 * Registers BankHomeAccountWidgetViewModel with Hilt's view-model lookup through two modules.
 * BindsModule adds the view model into a string-keyed ViewModel map in the view-model component.
 * KeyModule adds one string to the @HiltViewModelMap.KeySet set in the activity-retained
 * component.
 */
package com.jalbenex.home.bank.viewmodel;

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
    topLevelClass = BankHomeAccountWidgetViewModel.class
)
public final class BankHomeAccountWidgetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.home.bank.viewmodel.BankHomeAccountWidgetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankHomeAccountWidgetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The returned string is whatever NativeHelper.getString gives for this index. Nothing here
      // checks it, but the generated ProvideFactory rejects null.
      return NativeHelper.getString(9870);
    }
  }
}
