/*
 * Supplies a SyncFlippingIfNeeded use case from FlippingModule. get() reads the public module
 * field and calls the static helper, which null-checks the result.
 */
package com.jalbenex.core.featureflipping.di;

import com.jalbenex.mobileshared.feature.flipping.usecase.SyncFlippingIfNeeded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlippingModule_ProvidesSyncFlippingIfNeededFactory implements Factory<SyncFlippingIfNeeded> {
  // Nothing in this class sets this field; whoever builds the factory must assign it before the
  // first get().
  public FlippingModule module;

  public static SyncFlippingIfNeeded providesSyncFlippingIfNeeded(FlippingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncFlippingIfNeeded());
  }

  @Override
  public SyncFlippingIfNeeded get() {
    return providesSyncFlippingIfNeeded(module);
  }
}
