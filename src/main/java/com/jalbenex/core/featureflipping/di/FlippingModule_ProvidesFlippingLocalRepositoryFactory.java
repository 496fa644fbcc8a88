/*
 * Supplies a FlippingLocalRepository through FlippingModule.providesFlippingLocalRepository. get()
 * delegates to the static helper, so callers that already hold a module can skip the factory
 * instance.
 */
package com.jalbenex.core.featureflipping.di;

import com.jalbenex.mobileshared.feature.flipping.FlippingLocalRepository;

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
public final class FlippingModule_ProvidesFlippingLocalRepositoryFactory implements Factory<FlippingLocalRepository> {
  public FlippingModule module;

  public static FlippingLocalRepository providesFlippingLocalRepository(FlippingModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the repository unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesFlippingLocalRepository());
  }

  @Override
  public FlippingLocalRepository get() {
    return providesFlippingLocalRepository(module);
  }
}
