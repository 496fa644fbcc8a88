/*
 * Builds a new UploadPictureImpl per get() call from a member repository, an UpdateLocalMember and
 * a GetMember. All three are resolved from provider fields and passed in that order to the
 * constructor through newInstance.
 */
package com.jalbenex.feature.memberinformation.domain.usecase;

import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.member.usecase.UpdateLocalMember;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Network is the only qualifier recorded, so just one of the inputs is a qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.jalbenex.core.injection.annotation.Network")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadPictureImpl_Factory implements Factory<UploadPictureImpl> {
  // All three provider fields must be assigned before get(), or get() throws NullPointerException.
  public Provider<MemberRepository> memberRepository;

  public Provider<UpdateLocalMember> updateLocalMemberProvider;

  public Provider<GetMember> getMemberProvider;

  @Override
  public UploadPictureImpl get() {
    return newInstance(memberRepository.get(), updateLocalMemberProvider.get(), getMemberProvider.get());
  }

  // The two Provider-named parameters receive resolved use-case instances, not Providers.
  public static UploadPictureImpl newInstance(MemberRepository memberRepository,
      UpdateLocalMember updateLocalMemberProvider, GetMember getMemberProvider) {
    return new UploadPictureImpl(memberRepository, updateLocalMemberProvider, getMemberProvider);
  }
}
