/*
 * Supplies the MandateRepository bound under the Local qualifier. It passes a
 * MandateLocalRepository to MandateModule.provideMandateLocalRepository and null-checks the
 * result. The Singleton scope metadata tells the component to cache one instance; this factory
 * caches nothing and builds anew on each get().
 */
package com.jalbenex.feature.mandate.core.di;

import com.jalbenex.feature.mandate.data.MandateRepository;
import com.jalbenex.feature.mandate.data.local.MandateLocalRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MandateModule_ProvideMandateLocalRepositoryFactory implements Factory<MandateRepository> {
  // Must be assigned, together with mandateLocalRepositoryProvider, before get() runs, or get()
  // throws NullPointerException.
  public MandateModule module;

  public Provider<MandateLocalRepository> mandateLocalRepositoryProvider;

  @Override
  public MandateRepository get() {
    return provideMandateLocalRepository(module, mandateLocalRepositoryProvider.get());
  }

  public static MandateRepository provideMandateLocalRepository(MandateModule instance,
      MandateLocalRepository mandateLocalRepository) {
    // A null from the module method fails here with NullPointerException rather than reaching
    // repository users.
    return Preconditions.checkNotNullFromProvides(instance.provideMandateLocalRepository(mandateLocalRepository));
  }
}
