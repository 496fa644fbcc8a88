/*
 * Creates CreateVCardViewModel from four dependencies, each held in its own provider field:
 * CreateVirtualCard, GetMainAccount, GetMemberInfo and GetOptionalMemberInfoSingle. get() pulls
 * one object from every provider and passes them positionally to the constructor. All four fields
 * must be set beforehand. With no scope, each call yields a new view model.
 */
package com.jalbenex.feature.lydiacard;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.lydiacard.network.usecase.CreateVirtualCard;
import com.jalbenex.feature.member.usecase.GetMemberInfo;
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVCardViewModel_Factory implements Factory<CreateVCardViewModel> {
  public Provider<CreateVirtualCard> createVirtualCardProvider;

  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<GetMemberInfo> getMemberInfoProvider;

  public Provider<GetOptionalMemberInfoSingle> getOptionalMemberInfoSingleProvider;

  @Override
  public CreateVCardViewModel get() {
    // The providers are read in constructor order. Reordering them here without matching the
    // constructor would pass each dependency to the wrong parameter, or fail to compile where the
    // types differ.
    return newInstance(createVirtualCardProvider.get(), getMainAccountProvider.get(), getMemberInfoProvider.get(), getOptionalMemberInfoSingleProvider.get());
  }

  /**
   * Direct construction path for callers that already hold the four dependencies, bypassing the
   * providers.
   */
  public static CreateVCardViewModel newInstance(CreateVirtualCard createVirtualCard,
      GetMainAccount getMainAccount, GetMemberInfo getMemberInfo,
      GetOptionalMemberInfoSingle getOptionalMemberInfoSingle) {
    return new CreateVCardViewModel(createVirtualCard, getMainAccount, getMemberInfo, getOptionalMemberInfoSingle);
  }
}
