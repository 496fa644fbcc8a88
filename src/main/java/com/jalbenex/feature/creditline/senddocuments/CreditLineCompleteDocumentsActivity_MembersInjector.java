package com.jalbenex.feature.creditline.senddocuments;

import com.jalbenex.feature.creditline.api.CreditLineNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreditLineCompleteDocumentsActivity_MembersInjector implements MembersInjector<CreditLineCompleteDocumentsActivity> {

  /**
   * Assigns the field directly, so navigator must stay non-private and writable from this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.creditline.senddocuments.CreditLineCompleteDocumentsActivity.creditLineNavigator")
  public static void injectNavigator(CreditLineCompleteDocumentsActivity instance,
      CreditLineNavigator navigator) {
    instance.creditLineNavigator = navigator;
  }
}
