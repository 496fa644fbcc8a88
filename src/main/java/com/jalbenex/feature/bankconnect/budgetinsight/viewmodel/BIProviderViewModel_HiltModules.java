/*
 * Registers BIProviderViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the ViewModel into the Hilt ViewModel map
 * under its fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds a
 * string taken from NativeHelper to the Hilt key set.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import app.strings.NativeHelper;

@OriginatingElement(topLevelClass = BIProviderViewModel.class)
public final class BIProviderViewModel_HiltModules {
   @dagger.Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
     @Binds
     @IntoMap
     @StringKey("com.jalbenex.feature.bankconnect.budgetinsight.viewmodel.BIProviderViewModel")
     @HiltViewModelMap
     public abstract ViewModel binds(BIProviderViewModel vm);
   }

   @dagger.Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         // Looked up from NativeHelper by index; the result must not be null, since the provide
         // factory rejects null.
         return NativeHelper.getString(11388);
      }
   }
}
