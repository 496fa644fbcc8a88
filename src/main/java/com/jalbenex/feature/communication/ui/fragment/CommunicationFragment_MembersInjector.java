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
  /**
   * Builds a new adapter and a new tracker on every call instead of going through their factories.
   */
  @Override
  public void injectMembers(CommunicationFragment instance) {
    injectAdapter(instance, new CommunicationAdapter());
    // requireContext() throws IllegalStateException unless the fragment is attached, so this may
    // only run after onAttach.
    injectTracker(instance, new CommunicationTracker(instance.requireContext()));
  }

  @InjectedFieldSignature("com.jalbenex.feature.communication.ui.fragment.CommunicationFragment.adapter")
  public static void injectAdapter(CommunicationFragment instance, CommunicationAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.communication.ui.fragment.CommunicationFragment.tracker")
  public static void injectTracker(CommunicationFragment instance, CommunicationTracker tracker) {
    instance.tracker = tracker;
  }
}
