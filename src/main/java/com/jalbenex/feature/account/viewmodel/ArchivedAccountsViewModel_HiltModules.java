/*
 * Registers ArchivedAccountsViewModel with the ViewModelComponent. KeyModule contributes an entry
 * to the HiltViewModelMap key set. BindsModule binds the view model into the ViewModel map keyed
 * by its fully qualified class name, which is how a request for this class finds its binding.
 */
package com.jalbenex.feature.account.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = ArchivedAccountsViewModel.class
)
public final class ArchivedAccountsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The contributed key is whatever NativeHelper returns for this index, passed through as
      // returned.
      return NativeHelper.getString(10832);
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.account.viewmodel.ArchivedAccountsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ArchivedAccountsViewModel vm);
  }
}
