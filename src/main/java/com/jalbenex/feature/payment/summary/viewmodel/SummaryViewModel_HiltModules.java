/*
 * Registers SummaryViewModel with Hilt's view model lookup in two parts. BindsModule, installed in
 * the ViewModelComponent, puts the view model into a string-keyed map of ViewModel bindings.
 * KeyModule, installed in the ActivityRetainedComponent, contributes one string to the set of view
 * model keys.
 */
package com.jalbenex.feature.payment.summary.viewmodel;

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
    topLevelClass = SummaryViewModel.class
)
public final class SummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map entry is keyed by the view model's fully qualified class name, so renaming or moving
     * the class changes the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.payment.summary.viewmodel.SummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set string is fetched from NativeHelper at run time instead of being written as a
      // literal.
      return NativeHelper.getString(6499);
    }
  }
}
