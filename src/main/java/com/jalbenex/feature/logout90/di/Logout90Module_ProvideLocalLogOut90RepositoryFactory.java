/*
 * Binds the LogOut90Repository interface, under a @Named qualifier, to the Local implementation.
 * It hands the instance from localProvider to Logout90Module.provideLocalLogOut90Repository. Both
 * module and localProvider must be set before get() runs.
 */
package com.jalbenex.feature.logout90.di;

import com.jalbenex.feature.logout90.LogOut90Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata. get() calls the module on every invocation, so
 * reuse of one instance depends on whatever holds this factory caching its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class Logout90Module_ProvideLocalLogOut90RepositoryFactory implements Factory<LogOut90Repository> {
  public Logout90Module module;

  public Provider<LogOut90Repository.Local> localProvider;

  @Override
  public LogOut90Repository get() {
    return provideLocalLogOut90Repository(module, localProvider.get());
  }

  public static LogOut90Repository provideLocalLogOut90Repository(Logout90Module instance,
      LogOut90Repository.Local local) {
    // A null from the module raises NullPointerException here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLogOut90Repository(local));
  }
}
