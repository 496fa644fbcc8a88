/*
 * Registers HumanBankingLiveChatViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the view model into a string-keyed ViewModel map in the ViewModelComponent.
 * KeyModule adds a key string to the key set in the ActivityRetainedComponent.
 */
package com.jalbenex.feature.humanbanking.bank.livechat;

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
    topLevelClass = HumanBankingLiveChatViewModel.class
)
public final class HumanBankingLiveChatViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the fully qualified class name, and Hilt's view model factory finds the
     * binding by this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.jalbenex.feature.humanbanking.bank.livechat.HumanBankingLiveChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HumanBankingLiveChatViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The key string is fetched from NativeHelper.a at run time. Hilt pairs key-set entries with
      // map keys when it decides which view models it may create.
      return NativeHelper.a(3402);
    }
  }
}
