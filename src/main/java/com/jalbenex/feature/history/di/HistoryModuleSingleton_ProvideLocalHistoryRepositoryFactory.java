/*
 * Provides HistoryRepository under the Local qualifier by passing a HistoryRepository.Local
 * through provideLocalHistoryRepository. A sibling factory provides the same interface under the
 * Network qualifier; the qualifier, not the type, tells the two bindings apart.
 */
package com.jalbenex.feature.history.di;

import com.jalbenex.feature.history.data.HistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HistoryModuleSingleton_ProvideLocalHistoryRepositoryFactory implements Factory<HistoryRepository> {
  public HistoryModuleSingleton module;

  // Supplies the Local implementation, which HistoryRepository_Local_Factory can build from a DAO
  // and a preferences manager.
  public Provider<HistoryRepository.Local> localProvider;

  @Override
  public HistoryRepository get() {
    return provideLocalHistoryRepository(module, localProvider.get());
  }

  public static HistoryRepository provideLocalHistoryRepository(HistoryModuleSingleton instance,
      HistoryRepository.Local local) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalHistoryRepository(local));
  }
}
