/*
 * Assembles SubscribeToALydiaOffer from three collaborators: the offer repository, the member
 * repository and a pending-transfer mapper. get() resolves all three from their providers and
 * passes them to newInstance in constructor order, and the qualifier metadata records both the
 * Named and Local annotations on those dependencies.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;
import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.injection.annotation.Local"
})
@DaggerGenerated
public final class SubscribeToALydiaOffer_Factory implements Factory<SubscribeToALydiaOffer> {
  // All three provider fields must be assigned before get() runs; any one left null makes get()
  // throw NullPointerException.
  public Provider<LydiaOfferRepository> repositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<PendingTransferMapper> pendingTransferMapperProvider;

  @Override
  public SubscribeToALydiaOffer get() {
    // The providers are read left to right in the same order as the constructor's parameters,
    // repository, member repository, then mapper, so reordering this call would misplace
    // arguments.
    return newInstance(repositoryProvider.get(), memberRepositoryProvider.get(), pendingTransferMapperProvider.get());
  }

  public static SubscribeToALydiaOffer newInstance(LydiaOfferRepository repository,
      MemberRepository memberRepository, PendingTransferMapper pendingTransferMapper) {
    return new SubscribeToALydiaOffer(repository, memberRepository, pendingTransferMapper);
  }
}
