/*
 * Builds SetOptionImpl for Dagger from two LydiaCardRepository instances of the same type. The
 * Named qualifier recorded in the metadata tells the network and local bindings apart, and get()
 * reads one repository from each provider before calling newInstance().
 */
package com.jalbenex.feature.lydiacard.domain.usecase;

import com.jalbenex.feature.lydiacard.LydiaCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SetOptionImpl_Factory implements Factory<SetOptionImpl> {
  /**
   * Both provider fields must be set before get(); each is dereferenced on every call.
   */
  public Provider<LydiaCardRepository> networkRepositoryProvider;

  public Provider<LydiaCardRepository> localRepositoryProvider;

  @Override
  public SetOptionImpl get() {
    // The argument order decides which repository SetOptionImpl treats as network and which as
    // local.
    return newInstance(networkRepositoryProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Both parameters have the same type, so swapping them still compiles but gives SetOptionImpl
   * the two repositories the wrong way round.
   */
  public static SetOptionImpl newInstance(LydiaCardRepository networkRepository,
      LydiaCardRepository localRepository) {
    return new SetOptionImpl(networkRepository, localRepository);
  }
}
