/*
 * Fills the frame processor and navigator fields of an MfpVideoRecordActivity: injectMembers asks
 * the processor provider first and the navigator provider second, passing each result to a static
 * setter that writes the field. The setters can also be used directly with values the caller has.
 */
package com.jalbenex.feature.mfp.ui.activity;

import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor;
import com.jalbenex.feature.mfp.MfpInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MfpVideoRecordActivity_MembersInjector implements MembersInjector<MfpVideoRecordActivity> {
  private final Provider<FrameProcessor> processorProvider;

  private final Provider<MfpInternalNavigator> navigatorProvider;

  /**
   * Stores the providers, so each injectMembers call obtains its dependencies from them at that
   * moment.
   */
  public MfpVideoRecordActivity_MembersInjector(Provider<FrameProcessor> processorProvider,
      Provider<MfpInternalNavigator> navigatorProvider) {
    this.processorProvider = processorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MfpVideoRecordActivity instance) {
    // Processor comes first; if the navigator provider then throws, frameProcessor is already
    // assigned.
    injectFrameProcessor(instance, processorProvider.get());
    injectMfpInternalNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpVideoRecordActivity.frameProcessor")
  public static void injectFrameProcessor(MfpVideoRecordActivity instance, FrameProcessor processor) {
    // Plain field write, so frameProcessor must be reachable from this package.
    instance.frameProcessor = processor;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpVideoRecordActivity.mfpInternalNavigator")
  public static void injectMfpInternalNavigator(MfpVideoRecordActivity instance,
      MfpInternalNavigator navigator) {
    instance.mfpInternalNavigator = navigator;
  }
}
