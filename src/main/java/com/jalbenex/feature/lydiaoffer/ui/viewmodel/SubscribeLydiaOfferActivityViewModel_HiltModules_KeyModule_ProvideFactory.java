/*
 * Supplies the KeyModule key string as a Factory<String>. get() delegates to the static provide(),
 * which calls KeyModule.provide() and passes the result through Dagger's null check. The factory
 * holds no state, so the single InstanceHolder instance can serve every caller.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubscribeLydiaOfferActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing key fails at injection rather than later.
    return Preconditions.checkNotNullFromProvides(SubscribeLydiaOfferActivityViewModel_HiltModules.KeyModule.provide());
  }

  // Java class-initialization rules create INSTANCE lazily, on first access to this holder.
  public static final class InstanceHolder {
    public static final SubscribeLydiaOfferActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscribeLydiaOfferActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
