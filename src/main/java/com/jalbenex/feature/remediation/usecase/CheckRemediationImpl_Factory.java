/*
 * Creates CheckRemediationImpl from a RemediationRepository, a FlippingState and a
 * MemberRepository. The qualifier metadata lists Named and Local, so some of these dependencies
 * come from qualified bindings. get resolves the three providers in constructor order, and
 * newInstance builds a new object each time.
 */
package com.jalbenex.feature.remediation.usecase;

import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.remediation.RemediationRepository;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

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
public final class CheckRemediationImpl_Factory implements Factory<CheckRemediationImpl> {
  public Provider<RemediationRepository> repositoryProvider;

  public Provider<FlippingState> stateProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public CheckRemediationImpl get() {
    // Nothing is cached here, so each call yields a distinct CheckRemediationImpl. The
    // CheckRemediation binding in RemediationModule is the one that carries singleton scope.
    return newInstance(repositoryProvider.get(), stateProvider.get(), memberRepositoryProvider.get());
  }

  public static CheckRemediationImpl newInstance(RemediationRepository repository,
      FlippingState state, MemberRepository memberRepository) {
    return new CheckRemediationImpl(repository, state, memberRepository);
  }
}
