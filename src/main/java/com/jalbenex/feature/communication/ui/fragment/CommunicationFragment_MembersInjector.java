/*
 * Fills the two injected fields of CommunicationFragment. injectMembers builds a fresh
 * CommunicationAdapter and a CommunicationTracker from the fragment's Context. It then stores each
 * one through its static setter, which only assigns the field.
 */
package com.jalbenex.feature.communication.ui.fragment;

import com.jalbenex.feature.communication.tracking.CommunicationTracker;
import com.jalbenex.feature.communication.ui.fragment.adapter.CommunicationAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CommunicationFragment_MembersInjector implements MembersInjector<CommunicationFragment> {
  @Override
  public void injectMembers(CommunicationFragment instance) {
    injectCommunicationAdapter(instance, new CommunicationAdapter());
    // requireContext throws IllegalStateException when the fragment has no Context, so this must
    // run only after the fragment is attached.
    injectCommunicationTracker(instance, new CommunicationTracker(instance.requireContext()));
  }

  /**
   * The annotation records which field the setter writes.
   */
  @InjectedFieldSignature("com.jalbenex.feature.communication.ui.fragment.CommunicationFragment.communicationAdapter")
  public static void injectCommunicationAdapter(CommunicationFragment instance, CommunicationAdapter adapter) {
    instance.communicationAdapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.communication.ui.fragment.CommunicationFragment.communicationTracker")
  public static void injectCommunicationTracker(CommunicationFragment instance, CommunicationTracker tracker) {
    instance.communicationTracker = tracker;
  }
}
