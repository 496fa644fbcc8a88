/*
 * Supplies the KeyModule view model key as a Factory<String>. get and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws if that returns null, so the
 * key set never receives null.
 */
package com.jalbenex.feature.lydiacard3ds.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValidateLydiaCard3DSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static String provide() {
      // Returns the same key that KeyModule.provide() supplies.
      return Preconditions.checkNotNullFromProvides(ValidateLydiaCard3DSViewModel_HiltModules.KeyModule.provide());
   }

   /**
    * The factory holds no state, so this one lazily created instance can serve every caller.
    */
   public static final class InstanceHolder {
      public static final ValidateLydiaCard3DSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateLydiaCard3DSViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
