/*
 * Builds SyncOfferDetail from two LydiaOfferRepository instances and a MemberRepository, each
 * resolved from its own provider in get() and passed to the constructor in declaration order. The
 * qualifier metadata lists Named and Local, which is how two bindings of one repository type can
 * be told apart.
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
public final class SyncOfferDetail_Factory implements Factory<SyncOfferDetail> {
  public Provider<LydiaOfferRepository> repositoryProvider;

  // Has the same type as repositoryProvider, so only its position in the newInstance call decides
  // which constructor parameter it fills.
  public Provider<LydiaOfferRepository> secondRepositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public SyncOfferDetail get() {
    // Order matters: first repository, second repository, then member repository; a swap of the
    // first two is not caught at compile time.
    return newInstance(repositoryProvider.get(), secondRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static SyncOfferDetail newInstance(LydiaOfferRepository repository,
      LydiaOfferRepository secondRepository, MemberRepository memberRepository) {
    return new SyncOfferDetail(repository, secondRepository, memberRepository);
  }
}
