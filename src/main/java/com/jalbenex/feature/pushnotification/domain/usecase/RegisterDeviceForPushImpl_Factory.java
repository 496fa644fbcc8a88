/*
 * Creates RegisterDeviceForPushImpl from three dependencies: the application Context, the network
 * push repository and the member repository. get resolves the three providers in
 * constructor-argument order on each call. No scope is recorded, and newInstance always uses new,
 * so every get yields a fresh use case object. The metadata lists the ApplicationContext and
 * Network qualifiers.
 */
package com.jalbenex.feature.pushnotification.domain.usecase;

import android.content.Context;

import com.jalbenex.feature.member.MemberRepository;
import com.jalbenex.feature.pushnotification.data.network.PushNotificationNetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.jalbenex.core.injection.annotation.Network"
})
@DaggerGenerated
public final class RegisterDeviceForPushImpl_Factory implements Factory<RegisterDeviceForPushImpl> {
  public Provider<Context> contextProvider;

  public Provider<PushNotificationNetworkRepository> networkRepositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  @Override
  public RegisterDeviceForPushImpl get() {
    return newInstance(contextProvider.get(), networkRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static RegisterDeviceForPushImpl newInstance(Context context,
      PushNotificationNetworkRepository networkRepository, MemberRepository memberRepository) {
    return new RegisterDeviceForPushImpl(context, networkRepository, memberRepository);
  }
}
