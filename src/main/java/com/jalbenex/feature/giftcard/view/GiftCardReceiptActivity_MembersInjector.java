/*
 * Assigns the archive, PDF download and lookup-by-id use cases that GiftCardReceiptActivity needs,
 * one static assignment per field. The setters are independent, so their order does not matter.
 */
package com.jalbenex.feature.giftcard.view;

import com.jalbenex.core.platform.util.usecase.DownloadPdfFile;
import com.jalbenex.feature.giftcard.network.usecase.ArchiveGiftCard;
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardById;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardReceiptActivity_MembersInjector implements MembersInjector<GiftCardReceiptActivity> {
  // Calling this through the MembersInjector interface fails at run time, so all three fields must
  // be set through the static methods below.
  @Override
  public void injectMembers(GiftCardReceiptActivity instance) {
    // Injection goes through the static methods below.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardReceiptActivity.archiveGiftCard")
  public static void injectArchiveGiftCard(GiftCardReceiptActivity instance,
      ArchiveGiftCard archiveGiftCard) {
    instance.archiveGiftCard = archiveGiftCard;
  }

  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardReceiptActivity.downloadPdfFile")
  public static void injectDownloadPdfFile(GiftCardReceiptActivity instance,
      DownloadPdfFile downloadPdfFile) {
    instance.downloadPdfFile = downloadPdfFile;
  }

  // The string names the target field and must match it exactly; the direct assignment below also
  // needs that field to be non-private.
  @InjectedFieldSignature("com.jalbenex.feature.giftcard.view.GiftCardReceiptActivity.getGiftCardById")
  public static void injectGetGiftCardById(GiftCardReceiptActivity instance,
      GetGiftCardById getGiftCardById) {
    instance.getGiftCardById = getGiftCardById;
  }
}
