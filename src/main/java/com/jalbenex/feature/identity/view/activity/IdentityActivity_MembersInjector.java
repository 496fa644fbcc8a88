package com.jalbenex.feature.identity.view.activity;

import com.jalbenex.feature.identity.tracking.IdentityTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  /**
   * Writes straight into the field, so tracker must not be private; each call replaces the
   * previous value.
   */
  @InjectedFieldSignature
  public static void injectTracker(IdentityActivity instance, IdentityTracker tracker) {
    instance.tracker = tracker;
  }
}
