/*
 * Assembles SyncMandates from two MandateRepository providers, which the metadata ties to the
 * Local and Network qualifiers, plus an ObserveMember provider. get() resolves all three in field
 * order and passes them to newInstance, which calls the constructor directly.
 */
package com.jalbenex.feature.mandate.domain.usecase;

import com.jalbenex.feature.mandate.data.MandateRepository;
import com.jalbenex.feature.member.usecase.ObserveMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncMandates_Factory implements Factory<SyncMandates> {
  public Provider<MandateRepository> mandateRepositoryProvider;

  public Provider<MandateRepository> secondMandateRepositoryProvider;

  public Provider<ObserveMember> memberProvider;

  @Override
  public SyncMandates get() {
    // The two repository arguments share one type, so their order is the only thing that keeps
    // them apart. The member use case always comes third.
    return newInstance(mandateRepositoryProvider.get(), secondMandateRepositoryProvider.get(), memberProvider.get());
  }

  public static SyncMandates newInstance(MandateRepository mandateRepository,
      MandateRepository secondMandateRepository, ObserveMember member) {
    return new SyncMandates(mandateRepository, secondMandateRepository, member);
  }
}
