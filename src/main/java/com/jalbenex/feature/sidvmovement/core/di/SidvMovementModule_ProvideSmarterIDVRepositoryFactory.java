/*
 * Returns the SidvMovementRepository built by SidvMovementModule.provideSmarterIDVRepository,
 * which takes no dependencies. The module field must be set before get() is called, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.jalbenex.feature.sidvmovement.core.di;

import com.jalbenex.feature.sidvmovement.data.SidvMovementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SidvMovementModule_ProvideSmarterIDVRepositoryFactory implements Factory<SidvMovementRepository> {
  public SidvMovementModule module;

  @Override
  public SidvMovementRepository get() {
    // The Singleton scope in the metadata lets the component cache the result, while this call
    // reaches the module each time.
    return provideSmarterIDVRepository(module);
  }

  public static SidvMovementRepository provideSmarterIDVRepository(SidvMovementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmarterIDVRepository());
  }
}
