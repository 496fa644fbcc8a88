/*
 * Supplies the local BonusTabRepository binding: get() obtains a BonusTabRepository.Local from
 * localProvider and returns whatever the module's provideBonusTabLocalRepository makes of it,
 * failing through checkNotNullFromProvides if that is null.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.data.BonusTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BonusTabSingletonModule_ProvideBonusTabLocalRepositoryFactory implements Factory<BonusTabRepository> {
  public BonusTabSingletonModule module;

  public Provider<BonusTabRepository.Local> localProvider;

  @Override
  public BonusTabRepository get() {
    return provideBonusTabLocalRepository(module, localProvider.get());
  }

  public static BonusTabRepository provideBonusTabLocalRepository(BonusTabSingletonModule instance,
      BonusTabRepository.Local local) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusTabLocalRepository(local));
  }
}
