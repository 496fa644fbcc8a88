/*
 * Registers TicketsListViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the view-model component, puts the instance into the HiltViewModelMap as a
 * ViewModel, under the string key naming the class. KeyModule, installed in the singleton
 * component, adds a key string to the HiltViewModelMap key set.
 */
package com.jalbenex.feature.tickets.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(
    topLevelClass = TicketsListViewModel.class
)
public final class TicketsListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.tickets.ui.viewmodel.TicketsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketsListViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key-set entry is the string that NativeHelper returns for this index, rather than a
      // literal.
      return NativeHelper.getString(14297);
    }
  }
}
