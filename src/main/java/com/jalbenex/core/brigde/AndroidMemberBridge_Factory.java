/*
 * Builds AndroidMemberBridge instances for Dagger, either through get(), which reads the
 * memberRepository provider, or directly through the static newInstance with a repository already
 * in hand.
 */
package com.jalbenex.core.brigde;

import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class AndroidMemberBridge_Factory implements Factory<AndroidMemberBridge> {
  /**
   * Must be assigned before get() runs, or get() throws NullPointerException; each call asks it
   * for a repository again.
   */
  public Provider<MemberRepository> memberRepository;

  @Override
  public AndroidMemberBridge get() {
    return newInstance(memberRepository.get());
  }

  public static AndroidMemberBridge newInstance(MemberRepository memberRepository) {
    return new AndroidMemberBridge(memberRepository);
  }
}
