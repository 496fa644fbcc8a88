/*
 * Registers RecipientsViewModel with the Hilt view model lookup in two halves. BindsModule, in the
 * view model component, puts the instance into the HiltViewModelMap under its class-name string
 * key. KeyModule, in the activity-retained component, adds a pooled string to the KeySet, which
 * lists the view models that are available.
 */
package com.jalbenex.feature.recipient.viewmodel;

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

import strings.StringPool;

@OriginatingElement(topLevelClass = RecipientsViewModel.class)
public final class RecipientsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecipientsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Hilt pairs KeySet entries with map keys, so this value has to equal the string key used in
      // BindsModule.
      return StringPool.get(14160);
    }
  }
}
