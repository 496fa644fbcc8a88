/*
 * Creates a new SyncMember on every get() by resolving its two repository providers and its
 * Context provider. It then passes the three values to the static newInstance, which calls the
 * constructor directly.
 */
package com.jalbenex.feature.member.network.usecase;

import android.content.Context;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "com.jalbenex.core.injection.annotation.Network",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncMember_Factory implements Factory<SyncMember> {
  // Must be assigned before get() runs. The recorded qualifiers mark Local and Network repository
  // bindings and an application-level Context, so swapping the two repository fields would swap
  // those bindings.
  public Provider<MemberRepository> memberRepository;

  public Provider<MemberRepository> memberRepository2;

  public Provider<Context> contextProvider;

  @Override
  public SyncMember get() {
    return newInstance(memberRepository.get(), memberRepository2.get(), contextProvider.get());
  }

  public static SyncMember newInstance(MemberRepository memberRepository,
      MemberRepository memberRepository2, Context context) {
    return new SyncMember(memberRepository, memberRepository2, context);
  }
}
