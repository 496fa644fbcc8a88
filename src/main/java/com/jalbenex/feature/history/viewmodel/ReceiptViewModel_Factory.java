/*
 * Dagger factory for ReceiptViewModel, which takes twenty-four collaborators, each held in a
 * public Provider field. get() resolves every provider in declared order and passes the results
 * unchanged to the static newInstance, which calls the constructor with them. Adding or removing a
 * dependency means editing the field list, get(), newInstance and the constructor together,
 * keeping the same order in all four.
 */
package com.jalbenex.feature.history.viewmodel;

import com.jalbenex.core.camera.domain.usecase.CompressImageFile;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.account.usecase.GetAccountsV2;
import com.jalbenex.feature.account.usecase.GetMinimalAccountInfo;
import com.jalbenex.feature.cps.api.domain.usecase.ChangePaymentSource;
import com.jalbenex.feature.cps.api.tracking.CPSTracker;
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2;
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository;
import com.jalbenex.feature.history.usecase.GetProofOfTransferPdf;
import com.jalbenex.feature.history.usecase.GetReceiptPdfV2;
import com.jalbenex.feature.history.usecase.RemovePicture;
import com.jalbenex.feature.history.usecase.UpdateReceiptAttachmentPDF;
import com.jalbenex.feature.history.usecase.UpdateReceiptPicture;
import com.jalbenex.feature.history.usecase.UpdateSouvenirPicture;
import com.jalbenex.feature.history.usecase.UpdateUserLabel;
import com.jalbenex.feature.member.usecase.GetMember;
import com.jalbenex.feature.member.usecase.ObserveMember;
import com.jalbenex.feature.member.usecase.ObserveMemberInfo;
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests;
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker;
import com.jalbenex.feature.pictureupload.api.domain.usecase.GetReceiptAttachmentPDF;
import com.jalbenex.feature.transaction.network.usecase.CancelPendingTransaction;
import com.jalbenex.feature.transaction.network.usecase.GetReceiptPdfV1;
import com.jalbenex.feature.usingmean.CardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * First of twenty-four public providers, none of which is assigned here. All of them must be set
   * before get() is called; otherwise the first null one throws NullPointerException and the rest
   * are not reached.
   */
  public Provider<HistoryEventTrackingRepository> trackingRepositoryProvider;

  public Provider<UpdateUserLabel> updateUserLabelProvider;

  public Provider<GetAccountsV2> getAccountsProvider;

  public Provider<GetMinimalAccountInfo> minimalAccountInfoProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public Provider<SendRequests> sendRequestsProvider;

  public Provider<RequestTracker> requestTrackerProvider;

  public Provider<GetMember> memberProvider;

  /**
   * GetReceiptPdfV1 and GetReceiptPdfV2 are distinct types, and the view model receives both. This
   * factory makes no choice between them.
   */
  public Provider<GetReceiptPdfV1> receiptPdfV1Provider;

  public Provider<GetReceiptPdfV2> receiptPdfV2Provider;

  public Provider<GetProofOfTransferPdf> proofOfTransferPdfProvider;

  public Provider<CancelPendingTransaction> cancelPendingTransactionProvider;

  public Provider<CompressImageFile> compressImageFileProvider;

  public Provider<UpdateSouvenirPicture> updateSouvenirPictureProvider;

  public Provider<UpdateReceiptPicture> updateReceiptPictureProvider;

  public Provider<RemovePicture> removePictureProvider;

  public Provider<CPSTracker> cpsTrackerProvider;

  public Provider<ChangePaymentSource> changePaymentSourceProvider;

  public Provider<ObserveMember> observeMemberProvider;

  public Provider<ObserveMemberInfo> observeMemberInfoProvider;

  public Provider<ObserveCreditCardsV2> observeCreditCardsProvider;

  public Provider<CardManager> cardManagerProvider;

  /**
   * The update and get types for the receipt attachment PDF come from different packages. Their
   * positions here match newInstance and the constructor.
   */
  public Provider<UpdateReceiptAttachmentPDF> receiptAttachmentPdfUpdateProvider;

  public Provider<GetReceiptAttachmentPDF> receiptAttachmentPdfProvider;

  @Override
  public ReceiptViewModel get() {
    // Each provider is asked exactly once per call, left to right. Whether it hands back a shared
    // or a new object depends on the binding behind it, not on this factory.
    return newInstance(trackingRepositoryProvider.get(), updateUserLabelProvider.get(), getAccountsProvider.get(), minimalAccountInfoProvider.get(), sharedPreferencesManagerProvider.get(), sendRequestsProvider.get(), requestTrackerProvider.get(), memberProvider.get(), receiptPdfV1Provider.get(), receiptPdfV2Provider.get(), proofOfTransferPdfProvider.get(), cancelPendingTransactionProvider.get(), compressImageFileProvider.get(), updateSouvenirPictureProvider.get(), updateReceiptPictureProvider.get(), removePictureProvider.get(), cpsTrackerProvider.get(), changePaymentSourceProvider.get(), observeMemberProvider.get(), observeMemberInfoProvider.get(), observeCreditCardsProvider.get(), cardManagerProvider.get(), receiptAttachmentPdfUpdateProvider.get(), receiptAttachmentPdfProvider.get());
  }

  /**
   * Every parameter has its own declared type, so moving an argument to another slot fails to
   * compile unless one type is assignable to the other. The method is also callable directly,
   * without providers.
   */
  public static ReceiptViewModel newInstance(HistoryEventTrackingRepository trackingRepository,
      UpdateUserLabel updateUserLabel, GetAccountsV2 getAccounts,
      GetMinimalAccountInfo minimalAccountInfo,
      SharedPreferencesManager sharedPreferencesManager, SendRequests sendRequests,
      RequestTracker requestTracker, GetMember member, GetReceiptPdfV1 receiptPdfV1,
      GetReceiptPdfV2 receiptPdfV2, GetProofOfTransferPdf proofOfTransferPdf,
      CancelPendingTransaction cancelPendingTransaction, CompressImageFile compressImageFile,
      UpdateSouvenirPicture updateSouvenirPicture, UpdateReceiptPicture updateReceiptPicture,
      RemovePicture removePicture, CPSTracker cpsTracker,
      ChangePaymentSource changePaymentSource, ObserveMember observeMember,
      ObserveMemberInfo observeMemberInfo, ObserveCreditCardsV2 observeCreditCards,
      CardManager cardManager, UpdateReceiptAttachmentPDF receiptAttachmentPdfUpdate,
      GetReceiptAttachmentPDF receiptAttachmentPdf) {
    return new ReceiptViewModel(trackingRepository, updateUserLabel, getAccounts, minimalAccountInfo, sharedPreferencesManager, sendRequests, requestTracker, member, receiptPdfV1, receiptPdfV2, proofOfTransferPdf, cancelPendingTransaction, compressImageFile, updateSouvenirPicture, updateReceiptPicture, removePicture, cpsTracker, changePaymentSource, observeMember, observeMemberInfo, observeCreditCards, cardManager, receiptAttachmentPdfUpdate, receiptAttachmentPdf);
  }
}
