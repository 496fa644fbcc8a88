/*
 * Sets the activity's creditLineNavigator field: injectMembers takes one CreditLineNavigator from
 * navigatorProvider and passes it to the static setter, which other code can also call directly
 * with any navigator.
 */
package com.jalbenex.feature.creditline.senddocuments;

import com.jalbenex.feature.creditline.api.CreditLineNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
public final class CreditLineCompleteDocumentsActivity_MembersInjector implements MembersInjector<CreditLineCompleteDocumentsActivity> {
  /**
   * Must be assigned before injectMembers runs, because a null provider fails on the get call.
   */
  public Provider<CreditLineNavigator> navigatorProvider;

  @Override
  public void injectMembers(CreditLineCompleteDocumentsActivity instance) {
    injectCreditLineNavigator(instance, navigatorProvider.get());
  }


  @InjectedFieldSignature("com.jalbenex.feature.creditline.senddocuments.CreditLineCompleteDocumentsActivity.creditLineNavigator")
  public static void injectCreditLineNavigator(CreditLineCompleteDocumentsActivity instance,
      CreditLineNavigator navigator) {
    // A direct field write, so the target field cannot be private; each call replaces any earlier
    // navigator.
    instance.creditLineNavigator = navigator;
  }
}
