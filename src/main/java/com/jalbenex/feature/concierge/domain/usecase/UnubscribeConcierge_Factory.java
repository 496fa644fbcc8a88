/*
 * Produces UnubscribeConcierge through its constructor. get() requests a ConciergerieRepository,
 * then a MemberRepository, from the two providers and passes both to newInstance. No scope is
 * recorded, and the metadata lists @Named and the Local qualifier. Because the factory stores
 * nothing, each call gives a new UnubscribeConcierge.
 */
package com.jalbenex.feature.concierge.domain.usecase;

import com.jalbenex.feature.concierge.data.ConciergerieRepository;
import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.jalbenex.core.injection.annotation.Local"
})
public final class UnubscribeConcierge_Factory implements Factory<UnubscribeConcierge> {
    // Neither provider may be null when get() runs. Both are queried on every call.
    public Provider<ConciergerieRepository> repositoryProvider;
    public Provider<MemberRepository> memberRepositoryProvider;

    @Override // javax.inject.Provider
    public UnubscribeConcierge get() {
        return newInstance(this.repositoryProvider.get(), this.memberRepositoryProvider.get());
    }

    // Static entry point that builds the use case from repositories already obtained, without
    // using the provider fields.
    public static UnubscribeConcierge newInstance(ConciergerieRepository repository, MemberRepository memberRepository) {
        return new UnubscribeConcierge(repository, memberRepository);
    }
}
