/*
 * Sets the communication navigator on a processing activity: injectMembers takes one instance from
 * the provider and passes it to the static setter, which assigns the activity's package-visible
 * field directly.
 */
package com.jalbenex.feature.creditline.processing;

import com.jalbenex.feature.communication.ui.CommunicationNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditLineProcessingActivity_MembersInjector implements MembersInjector<CreditLineProcessingActivity> {
  // Must be assigned before injectMembers runs; if it is null, that call throws
  // NullPointerException.
  public Provider<CommunicationNavigator> navigatorProvider;

  @Override
  public void injectMembers(CreditLineProcessingActivity instance) {
    injectCommunicationNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.creditline.processing.CreditLineProcessingActivity.communicationNavigator")
  public static void injectCommunicationNavigator(CreditLineProcessingActivity instance,
      CommunicationNavigator navigator) {
    instance.communicationNavigator = navigator;
  }
}
