/*
 * Builds RewindViewModel objects. get pulls a GetRewind and a GetMemberCoroutine from the two
 * providers and passes them to newInstance, which calls the constructor with them in that order.
 */
package com.jalbenex.feature.analysis.ui.viewmodel;

import com.jalbenex.feature.analysis.domain.usecase.GetRewind;
import com.jalbenex.feature.member.usecase.GetMemberCoroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewindViewModel_Factory implements Factory<RewindViewModel> {
  public Provider<GetRewind> rewindProvider;

  public Provider<GetMemberCoroutine> memberCoroutineProvider;

  @Override
  public RewindViewModel get() {
    // Arguments are fetched left to right, rewind first. Every get call constructs a new view
    // model.
    return newInstance(rewindProvider.get(), memberCoroutineProvider.get());
  }

  public static RewindViewModel newInstance(GetRewind rewind,
      GetMemberCoroutine memberCoroutine) {
    return new RewindViewModel(rewind, memberCoroutine);
  }
}
