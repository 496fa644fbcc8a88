/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * delegate to it, and checkNotNullFromProvides fails on a null result. InstanceHolder keeps one
 * shared instance of this stateless factory, created when the holder class is first loaded.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class BIProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(BIProviderViewModel_HiltModules.KeyModule.provide());
   }

   public static final class InstanceHolder {
      public static final BIProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BIProviderViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
