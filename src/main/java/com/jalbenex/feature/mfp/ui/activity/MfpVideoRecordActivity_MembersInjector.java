package com.jalbenex.feature.mfp.ui.activity;

import com.jalbenex.feature.frameprocessing.domain.processor.FrameProcessor;
import com.jalbenex.feature.mfp.MfpInternalNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Supplies MfpVideoRecordActivity with a FrameProcessor and an MfpInternalNavigator.
 */
@QualifierMetadata
@DaggerGenerated
public final class MfpVideoRecordActivity_MembersInjector implements MembersInjector<MfpVideoRecordActivity> {
  private final Provider<FrameProcessor> processorProvider;

  private final Provider<MfpInternalNavigator> navigatorProvider;

  public MfpVideoRecordActivity_MembersInjector(Provider<FrameProcessor> processorProvider,
      Provider<MfpInternalNavigator> navigatorProvider) {
    this.processorProvider = processorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(MfpVideoRecordActivity instance) {
    // The processor is assigned before the navigator. Each call requests fresh values from both
    // providers.
    injectProcessor(instance, processorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, bypassing providers. The string must keep naming
   * MfpVideoRecordActivity.processor.
   */
  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpVideoRecordActivity.processor")
  public static void injectProcessor(MfpVideoRecordActivity instance, FrameProcessor processor) {
    instance.processor = processor;
  }

  @InjectedFieldSignature("com.jalbenex.feature.mfp.ui.activity.MfpVideoRecordActivity.mfpInternalNavigator")
  public static void injectNavigator(MfpVideoRecordActivity instance,
      MfpInternalNavigator navigator) {
    instance.mfpInternalNavigator = navigator;
  }
}
