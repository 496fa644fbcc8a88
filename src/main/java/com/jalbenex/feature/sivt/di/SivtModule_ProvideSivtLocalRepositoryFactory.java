/*
 * Supplies the Local-qualified SivtRepository by passing a SivtLocalRepository through
 * SivtModule.provideSivtLocalRepository. Both module and localRepositoryProvider must be assigned
 * before get(). The Singleton scope is only recorded as metadata, so each get() call here runs the
 * module method again.
 */
package com.jalbenex.feature.sivt.di;

import com.jalbenex.feature.sivt.SivtRepository;
import com.jalbenex.feature.sivt.local.SivtLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class SivtModule_ProvideSivtLocalRepositoryFactory implements Factory<SivtRepository> {
  public SivtModule module;

  public Provider<SivtLocalRepository> localRepositoryProvider;

  @Override
  public SivtRepository get() {
    return provideSivtLocalRepository(module, localRepositoryProvider.get());
  }

  public static SivtRepository provideSivtLocalRepository(SivtModule instance,
      SivtLocalRepository localRepository) {
    // A null result from the module method is rejected with an exception instead of being handed
    // to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSivtLocalRepository(localRepository));
  }
}
