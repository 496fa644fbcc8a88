/*
 * Binds the local repository as the SumeriaPlusEndOfMonthRepository qualified with Local: get()
 * pulls a SumeriaPlusEndOfMonthLocalRepository from localRepositoryProvider and hands it to the
 * module's provider method. The Singleton scope metadata asks for one instance per component, but
 * get() itself caches nothing, so any reuse has to come from whatever wraps this factory.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.core.di;

import com.jalbenex.feature.sumeriaplusendofmonth.data.SumeriaPlusEndOfMonthRepository;
import com.jalbenex.feature.sumeriaplusendofmonth.data.local.SumeriaPlusEndOfMonthLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Local qualifier is what tells this binding apart from the Network one, since both produce
 * the same repository interface.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class SumeriaPlusEndOfMonthModule_ProvideSumeriaPlusEndOfMonthLocalRepositoryFactory implements Factory<SumeriaPlusEndOfMonthRepository> {
  public SumeriaPlusEndOfMonthModule module;

  public Provider<SumeriaPlusEndOfMonthLocalRepository> localRepositoryProvider;

  @Override
  public SumeriaPlusEndOfMonthRepository get() {
    return provideSumeriaPlusEndOfMonthLocalRepository(module, localRepositoryProvider.get());
  }

  public static SumeriaPlusEndOfMonthRepository provideSumeriaPlusEndOfMonthLocalRepository(
      SumeriaPlusEndOfMonthModule instance, SumeriaPlusEndOfMonthLocalRepository localRepository) {
    // If the module method returns null, checkNotNullFromProvides throws, so no consumer is ever
    // handed a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideSumeriaPlusEndOfMonthLocalRepository(localRepository));
  }
}
