/*
 * Builds SyncConcierge by constructor. get() obtains a ConciergerieRepository and then a
 * MemberRepository from their providers and passes both to newInstance. The binding is unscoped,
 * and its metadata lists the @Named and Local qualifiers. Every get() yields a new SyncConcierge
 * and fresh provider calls.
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
public final class SyncConcierge_Factory implements Factory<SyncConcierge> {
    // Both provider fields have to be assigned before get(). Otherwise NullPointerException is
    // thrown.
    public Provider<ConciergerieRepository> repositoryProvider;
    public Provider<MemberRepository> memberRepositoryProvider;

    @Override // javax.inject.Provider
    public SyncConcierge get() {
        // Left-to-right evaluation fixes the order: the conciergerie repository is requested
        // before the member repository.
        return newInstance(this.repositoryProvider.get(), this.memberRepositoryProvider.get());
    }

    public static SyncConcierge newInstance(ConciergerieRepository repository, MemberRepository memberRepository) {
        return new SyncConcierge(repository, memberRepository);
    }
}
