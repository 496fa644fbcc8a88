/*
 * Registers SubscribeLydiaOfferActivityViewModel with Hilt's ViewModel support through two
 * modules. BindsModule, installed in the ViewModel component, puts the ViewModel into a
 * string-keyed map. KeyModule, installed in the activity-retained component, adds a key string to
 * the key set. Hilt uses that set to decide which ViewModel classes it creates, and finds them in
 * the map by class name.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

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
    topLevelClass = SubscribeLydiaOfferActivityViewModel.class
)
public final class SubscribeLydiaOfferActivityViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.lydiaoffer.ui.viewmodel.SubscribeLydiaOfferActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscribeLydiaOfferActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key comes from NativeHelper by a fixed numeric id instead of a literal. A null result
      // is rejected by this method's factory.
      return NativeHelper.getString(19381);
    }
  }
}
