/*
 * Creates IdentityFragmentViewModel from DeletePicture, UploadPicture, ObserveMember and
 * GetMemberInfo. get() pulls a value from each provider in that order on every call and hands them
 * to newInstance(). newInstance() passes them to the constructor in the same order, and it can
 * also be called directly with instances built elsewhere.
 */
package com.jalbenex.feature.identity.view.fragment;

import com.jalbenex.feature.member.usecase.DeletePicture;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityFragmentViewModel_Factory implements Factory<IdentityFragmentViewModel> {
  public Provider<DeletePicture> deletePictureProvider;

  public Provider<UploadPicture> uploadPictureProvider;

  public Provider<ObserveMember> observeMemberProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  @Override
  public IdentityFragmentViewModel get() {
    return newInstance(deletePictureProvider.get(), uploadPictureProvider.get(), observeMemberProvider.get(), getMemberInfoProvider.get());
  }

  public static IdentityFragmentViewModel newInstance(DeletePicture deletePicture,
      UploadPicture uploadPicture, ObserveMember observeMember, GetMemberInfo getMemberInfo) {
    return new IdentityFragmentViewModel(deletePicture, uploadPicture, observeMember, getMemberInfo);
  }
}
