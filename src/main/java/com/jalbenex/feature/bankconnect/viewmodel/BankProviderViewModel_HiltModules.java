/*
 * Declares two Hilt modules for BankProviderViewModel. BindsModule, installed in the view-model
 * component, adds the view model to the ViewModel map under its class-name string. KeyModule,
 * installed in the activity-retained component, adds an entry to the view-model key set, which
 * Hilt checks when a view model is requested.
 */
package com.jalbenex.feature.bankconnect.viewmodel;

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
    topLevelClass = BankProviderViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankProviderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction step: the already-built view model is simply exposed as a
     * ViewModel map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.bankconnect.viewmodel.BankProviderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankProviderViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper by a fixed numeric id, not from a literal, so its text
      // does not appear in this code.
      return NativeHelper.getString(25867);
    }
  }
}
