/*
 * Builds VoucherScanViewModelImpl from nine dependencies. These cover shared KYC state, a movement
 * delegate, MRZ detection, frame bitmap and file use cases, OCR type, old ID card verso checks,
 * cropped voucher position and the mode session. get() asks each provider for one value and passes
 * them in constructor order to newInstance, which calls the constructor directly. Each call yields
 * a new view model; whether the dependencies themselves are shared depends on what each provider
 * returns.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel;

import com.jalbenex.feature.frameprocessing.domain.usecase.GetFrameBitmap;
import com.jalbenex.feature.frameprocessing.domain.usecase.SaveFrameToFile;
import com.jalbenex.feature.kyc.base.KycSharedViewModel;
import com.jalbenex.feature.kycv4.scan.domain.usecase.CheckOldIdCardVerso;
import com.jalbenex.feature.kycv4.scan.domain.usecase.DetectMRZ;
import com.jalbenex.feature.kycv4.scan.domain.usecase.FetchVoucherCroppedPosition;
import com.jalbenex.feature.kycv4.scan.domain.usecase.IdentifyOcrType;
import com.jalbenex.feature.sidvmovement.ui.viewmodel.MovementViewModelDelegate;
import com.jalbenex.feature.sivt.usecase.GetModeSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherScanViewModelImpl_Factory implements Factory<VoucherScanViewModelImpl> {
  public Provider<KycSharedViewModel> kycSharedViewModelProvider;

  public Provider<MovementViewModelDelegate> movementDelegateProvider;

  public Provider<DetectMRZ> detectMrzProvider;

  public Provider<GetFrameBitmap> frameBitmapProvider;

  public Provider<SaveFrameToFile> saveFrameProvider;

  public Provider<IdentifyOcrType> ocrTypeProvider;

  public Provider<CheckOldIdCardVerso> oldIdCardVersoProvider;

  public Provider<FetchVoucherCroppedPosition> croppedPositionProvider;

  public Provider<GetModeSession> modeSessionProvider;

  @Override
  public VoucherScanViewModelImpl get() {
    // Java evaluates the arguments left to right. If, say, ocrTypeProvider throws, the five
    // providers before it have already been queried and no view model is built. Every provider
    // field must be assigned first, or its dereference throws NullPointerException.
    return newInstance(kycSharedViewModelProvider.get(), movementDelegateProvider.get(), detectMrzProvider.get(), frameBitmapProvider.get(), saveFrameProvider.get(), ocrTypeProvider.get(), oldIdCardVersoProvider.get(), croppedPositionProvider.get(), modeSessionProvider.get());
  }

  /**
   * The parameters follow the constructor's order one for one. All nine types differ, so a
   * misplaced argument fails to compile rather than silently swapping values.
   */
  public static VoucherScanViewModelImpl newInstance(KycSharedViewModel kycSharedViewModel,
      MovementViewModelDelegate movementDelegate, DetectMRZ detectMrz,
      GetFrameBitmap frameBitmap, SaveFrameToFile saveFrame, IdentifyOcrType ocrType,
      CheckOldIdCardVerso oldIdCardVerso, FetchVoucherCroppedPosition croppedPosition,
      GetModeSession modeSession) {
    return new VoucherScanViewModelImpl(kycSharedViewModel, movementDelegate, detectMrz, frameBitmap, saveFrame, ocrType, oldIdCardVerso, croppedPosition, modeSession);
  }
}
