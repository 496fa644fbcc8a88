/*
 * Registers ReorderAccountsViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into a string-keyed ViewModel map in the view-model component. KeyModule adds a
 * key string to a set in the activity-retained component.
 */
package com.jalbenex.home.bank.viewmodel;

import androidx.lifecycle.ViewModel;
import app.strings.NativeHelper;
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

@OriginatingElement(
    topLevelClass = ReorderAccountsViewModel.class
)
public final class ReorderAccountsViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static abstract class BindsModule {
    /**
     * The map key is the view model's fully qualified class name, and the bound value is the
     * injected ReorderAccountsViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.home.bank.viewmodel.ReorderAccountsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReorderAccountsViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The set entry is read from NativeHelper by index on each call.
      return NativeHelper.getString(21195);
    }
  }
}
