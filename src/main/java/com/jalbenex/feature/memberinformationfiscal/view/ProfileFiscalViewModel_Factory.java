/*
 * Assembles ProfileFiscalViewModel from six use cases. Each get() fetches one object from each of
 * the six providers and passes them to newInstance, which forwards them unchanged to the
 * ProfileFiscalViewModel constructor. All six providers must be assigned before get() runs, while
 * newInstance can be called on its own when the use cases are already at hand.
 */
package com.jalbenex.feature.memberinformationfiscal.view;

import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher;
import com.jalbenex.feature.member.usecase.GetFiscalInfoData;
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo;
import com.jalbenex.feature.memberinformationfiscal.usecase.DeleteFiscalDocs;
import com.jalbenex.feature.memberinformationfiscal.usecase.DownloadFiscalVoucherFile;
import com.jalbenex.feature.memberinformationfiscal.usecase.GetFiscalDocs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileFiscalViewModel_Factory implements Factory<ProfileFiscalViewModel> {
  public Provider<GetFiscalInfoData> getFiscalInfoDataProvider;

  public Provider<UpdateFiscalInfo> updateFiscalInfoProvider;

  public Provider<GetFiscalDocs> getFiscalDocsProvider;

  public Provider<DeleteFiscalDocs> deleteFiscalDocsProvider;

  public Provider<UploadKycVoucher> uploadKycVoucherProvider;

  public Provider<DownloadFiscalVoucherFile> downloadFiscalVoucherFileProvider;

  @Override
  public ProfileFiscalViewModel get() {
    // Providers are called left to right, so if one throws, the providers after it are never
    // asked.
    return newInstance(getFiscalInfoDataProvider.get(), updateFiscalInfoProvider.get(), getFiscalDocsProvider.get(), deleteFiscalDocsProvider.get(), uploadKycVoucherProvider.get(), downloadFiscalVoucherFileProvider.get());
  }

  public static ProfileFiscalViewModel newInstance(GetFiscalInfoData getFiscalInfoData,
      UpdateFiscalInfo updateFiscalInfo, GetFiscalDocs getFiscalDocs,
      DeleteFiscalDocs deleteFiscalDocs, UploadKycVoucher uploadKycVoucher,
      DownloadFiscalVoucherFile downloadFiscalVoucherFile) {
    // Argument order mirrors the constructor's parameters, and get() fetches its providers in that
    // same sequence.
    return new ProfileFiscalViewModel(getFiscalInfoData, updateFiscalInfo, getFiscalDocs, deleteFiscalDocs, uploadKycVoucher, downloadFiscalVoucherFile);
  }
}
