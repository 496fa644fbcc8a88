/*
 * Fills the single injected field of a SummaryViewRequestActivityV2: injectMembers resolves the
 * SummaryRequestManager provider given at construction and writes the result through the static
 * injectRequestManager setter.
 */
package com.jalbenex.feature.payment.summary.view;

import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SummaryViewRequestActivityV2_MembersInjector implements MembersInjector<SummaryViewRequestActivityV2> {
  private final Provider<SummaryRequestManager> requestManagerProvider;

  public SummaryViewRequestActivityV2_MembersInjector(
      Provider<SummaryRequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public void injectMembers(SummaryViewRequestActivityV2 instance) {
    // The provider is resolved on every injectMembers call, so each activity filled gets its own
    // get result; if get throws, the field stays unset.
    injectRequestManager(instance, requestManagerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivityV2.requestManager")
  public static void injectRequestManager(SummaryViewRequestActivityV2 instance,
      SummaryRequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
