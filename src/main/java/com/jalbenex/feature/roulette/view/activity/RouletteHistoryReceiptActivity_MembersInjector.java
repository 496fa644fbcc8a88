/*
 * Assigns RouletteHistoryReceiptActivity's two injected fields, rouletteTracker and
 * getTransactionPdfReceipt, through separate static methods. injectMembers always throws, so each
 * field must be set by its own method. A field whose method is never called stays unset.
 */
package com.jalbenex.feature.roulette.view.activity;

import com.jalbenex.feature.roulette.tracking.RouletteTracker;
import com.jalbenex.feature.transaction.network.usecase.GetReceiptPdfV1;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouletteHistoryReceiptActivity_MembersInjector implements MembersInjector<RouletteHistoryReceiptActivity> {
  @Override
  public void injectMembers(RouletteHistoryReceiptActivity instance) {
    // Fields are only set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  @InjectedFieldSignature("com.jalbenex.feature.roulette.view.activity.RouletteHistoryReceiptActivity.rouletteTracker")
  public static void injectRouletteTracker(RouletteHistoryReceiptActivity instance, RouletteTracker tracker) {
    // Stores the tracker reference exactly as passed, with no null check.
    instance.rouletteTracker = tracker;
  }

  // The field is named getTransactionPdfReceipt while its type is GetReceiptPdfV1. The annotation
  // string follows the field name, not the type.
  @InjectedFieldSignature("com.jalbenex.feature.roulette.view.activity.RouletteHistoryReceiptActivity.getTransactionPdfReceipt")
  public static void injectGetTransactionPdfReceipt(RouletteHistoryReceiptActivity instance,
      GetReceiptPdfV1 receiptPdf) {
    instance.getTransactionPdfReceipt = receiptPdf;
  }
}
