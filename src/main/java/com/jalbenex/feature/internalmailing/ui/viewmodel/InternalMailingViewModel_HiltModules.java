/*
 * Registers InternalMailingViewModel with Hilt's ViewModel lookup. BindsModule puts the ViewModel
 * into a map keyed by its class name inside the ViewModel component. KeyModule adds a key string
 * to the key set in the activity-retained component. The two modules are read together, so a key
 * in the set is only useful if the map holds a matching entry.
 */
package com.jalbenex.feature.internalmailing.ui.viewmodel;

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
    topLevelClass = InternalMailingViewModel.class
)
public final class InternalMailingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete ViewModel as a ViewModel map entry; the StringKey is the lookup key Hilt
     * uses for this class.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.internalmailing.ui.viewmodel.InternalMailingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InternalMailingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one entry to the key set. Its string has to equal the StringKey above for Hilt
     * to recognise this ViewModel as injectable.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is resolved at runtime
      return NativeHelper.getString(20758);
    }
  }
}
