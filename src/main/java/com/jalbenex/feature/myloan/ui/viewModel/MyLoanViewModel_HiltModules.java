/*
 * Registers MyLoanViewModel for Hilt's view-model lookup in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the instance into the HiltViewModelMap under its fully qualified
 * class name. KeyModule, installed in the ActivityRetainedComponent, adds a key string to the
 * HiltViewModelMap.KeySet.
 */
package com.jalbenex.feature.myloan.ui.viewModel;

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

@OriginatingElement(topLevelClass = MyLoanViewModel.class)
public final class MyLoanViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.myloan.ui.viewModel.MyLoanViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyLoanViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is whatever NativeHelper.decode returns for this index. Hilt checks requested
      // view-model class names against this key set, so the string must equal the StringKey on
      // binds for the lookup to succeed.
      return NativeHelper.decode(4871);
    }
  }
}
