/*
 * Builds AccountWorker objects that combine values supplied at run time with injected use cases.
 * get() takes the Context and WorkerParameters given when the work is created, resolves the three
 * provider fields, and passes everything to newInstance(), which only calls the constructor. The
 * assisted factory implementation reaches this class through get().
 */
package com.jalbenex.feature.appwidget.account.ui.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.jalbenex.feature.account.usecase.GetMainAccount;
import com.jalbenex.feature.account.usecase.SyncAccount;
import com.jalbenex.feature.home.history.appwidget.GetRecentHistoryAppWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountWorker_Factory {
  public Provider<GetMainAccount> getMainAccountProvider;

  public Provider<SyncAccount> syncAccountProvider;

  public Provider<GetRecentHistoryAppWidget> recentHistoryProvider;

  // Every call asks all three providers again, so each field must be set beforehand.
  public AccountWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, getMainAccountProvider.get(), syncAccountProvider.get(), recentHistoryProvider.get());
  }

  // Lets callers that already hold the use cases build a worker without setting any provider
  // field.
  public static AccountWorker newInstance(Context context, WorkerParameters params,
      GetMainAccount getMainAccount, SyncAccount syncAccount,
      GetRecentHistoryAppWidget recentHistory) {
    return new AccountWorker(context, params, getMainAccount, syncAccount, recentHistory);
  }
}
