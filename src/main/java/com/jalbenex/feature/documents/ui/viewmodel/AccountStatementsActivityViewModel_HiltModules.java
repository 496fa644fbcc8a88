/*
 * Declares two Hilt modules for AccountStatementsActivityViewModel. KeyModule is installed in the
 * activity-retained component and adds a string key to the HiltViewModelMap key set. BindsModule
 * is installed in the view model component and maps a class-name string key to the view model,
 * typed as ViewModel.
 */
package com.jalbenex.feature.documents.ui.viewmodel;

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
 * Hilt modules for {@code AccountStatementsActivityViewModel}.
 */
@OriginatingElement(
    topLevelClass = AccountStatementsActivityViewModel.class
)
public final class AccountStatementsActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The key for {@code AccountStatementsActivityViewModel} used in {@link HiltViewModelMap}.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key is looked up through NativeHelper by numeric id instead of being written out. A
      // null result is rejected by the matching provide factory.
      return NativeHelper.getString(5042);
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.documents.ui.viewmodel.AccountStatementsActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountStatementsActivityViewModel vm);
  }
}
