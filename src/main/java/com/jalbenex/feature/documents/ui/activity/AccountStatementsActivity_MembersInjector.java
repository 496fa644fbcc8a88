/*
 * Sets the documentsTracker field of AccountStatementsActivity. injectMembers pulls a tracker from
 * trackerProvider and hands it to the static injectDocumentsTracker, which assigns the field
 * directly.
 */
package com.jalbenex.feature.documents.ui.activity;

import com.jalbenex.feature.documents.ui.tracking.DocumentsTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class AccountStatementsActivity_MembersInjector implements MembersInjector<AccountStatementsActivity> {
  public Provider<DocumentsTracker> trackerProvider;

  @Override
  public void injectMembers(AccountStatementsActivity instance) {
    // A new provider call happens for every activity that is injected.
    injectDocumentsTracker(instance, trackerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.documents.ui.activity.AccountStatementsActivity.documentsTracker")
  public static void injectDocumentsTracker(AccountStatementsActivity instance,
      DocumentsTracker tracker) {
    instance.documentsTracker = tracker;
  }
}
