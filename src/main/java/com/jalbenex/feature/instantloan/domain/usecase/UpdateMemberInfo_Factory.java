/*
 * Constructs a new UpdateMemberInfo on each get() call from the MemberRepository supplied by
 * memberRepositoryProvider.
 */
package com.jalbenex.feature.instantloan.domain.usecase;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
public final class UpdateMemberInfo_Factory implements Factory<UpdateMemberInfo> {
  /**
   * The Network qualifier recorded on the class applies to this repository, so it is the
   * Network-qualified MemberRepository binding that feeds the use case.
   */
  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public UpdateMemberInfo get() {
    return newInstance(memberRepositoryProvider.get());
  }

  public static UpdateMemberInfo newInstance(MemberRepository memberRepository) {
    return new UpdateMemberInfo(memberRepository);
  }
}
