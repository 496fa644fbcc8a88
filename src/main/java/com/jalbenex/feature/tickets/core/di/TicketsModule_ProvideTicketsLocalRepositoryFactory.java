/*
 * Exposes TicketsLocalRepository as the Local-qualified TicketsRepository through
 * TicketsModule.provideTicketsLocalRepository. The Network factory in this document produces the
 * same TicketsRepository type, so the Local qualifier selects this one.
 */
package com.jalbenex.feature.tickets.core.di;

import com.jalbenex.feature.tickets.data.TicketsRepository;
import com.jalbenex.feature.tickets.data.local.TicketsLocalRepository;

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
    "rawtypes"
})
public final class TicketsModule_ProvideTicketsLocalRepositoryFactory implements Factory<TicketsRepository> {
  public TicketsModule module;

  public Provider<TicketsLocalRepository> repositoryProvider;

  // Reads repositoryProvider and calls the module on every invocation, and nothing is kept between
  // calls.
  @Override
  public TicketsRepository get() {
    return provideTicketsLocalRepository(module, repositoryProvider.get());
  }

  // The caller passes the repository and the module maps it, and a null result becomes a
  // NullPointerException.
  public static TicketsRepository provideTicketsLocalRepository(TicketsModule instance,
      TicketsLocalRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsLocalRepository(repository));
  }
}
