/*
 * Supplies UnsubscribeOffer, whose constructor takes two offer repositories and a member
 * repository. get() resolves each through its provider and forwards them, in order, to
 * newInstance, and the metadata records the Named and Local qualifiers used by those bindings.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase;

import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository;
import com.jalbenex.feature.member.MemberRepository;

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
public final class UnsubscribeOffer_Factory implements Factory<UnsubscribeOffer> {
  public Provider<LydiaOfferRepository> repositoryProvider;

  // Must hold the provider meant for the constructor's second parameter; as it has the same type
  // as the first, a mix-up is not caught at compile time.
  public Provider<LydiaOfferRepository> secondRepositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public UnsubscribeOffer get() {
    // Every call reads all three providers afresh and returns a new UnsubscribeOffer; a null
    // provider field fails here with NullPointerException.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static UnsubscribeOffer newInstance(LydiaOfferRepository repository,
      LydiaOfferRepository secondRepository, MemberRepository memberRepository) {
    return new UnsubscribeOffer(repository, secondRepository, memberRepository);
  }
}
