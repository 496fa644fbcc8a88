/*
 * Builds a CheckAuthRepositoryLocal through Dagger's Factory interface. It takes one dependency
 * from each of five Provider fields and passes them, in a fixed order, to the repository's
 * constructor. The providers are public fields with no constructor to fill them, so every one must
 * be assigned before get() runs. The static newInstance path skips the providers for callers that
 * already hold all five objects.
 */
package com.jalbenex.feature.checkauth.data;

import com.jalbenex.core.platform.security.BiometricAppManager;
import com.jalbenex.core.platform.security.DeviceAuthManager;
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager;
import com.jalbenex.feature.member.MemberRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.jalbenex.core.injection.annotation.Local",
    "javax.inject.Named"
})
@DaggerGenerated
public final class CheckAuthRepositoryLocal_Factory implements Factory<CheckAuthRepositoryLocal> {
  public Provider<BiometricAppManager> biometricAppManagerProvider;

  public Provider<DeviceAuthManager> deviceAuthManagerProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<PinCodeRepository> pinCodeRepositoryProvider;

  public Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  // Nothing is cached here, so each call constructs a new repository. An unassigned provider field
  // fails with a NullPointerException when its get() is reached.
  @Override
  public CheckAuthRepositoryLocal get() {
    // Providers are asked in parameter order, biometric first and preferences last, so a provider
    // that throws stops the later ones from being asked.
    return newInstance(biometricAppManagerProvider.get(), deviceAuthManagerProvider.get(), memberRepositoryProvider.get(), pinCodeRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static CheckAuthRepositoryLocal newInstance(BiometricAppManager biometricAppManager,
      DeviceAuthManager deviceAuthManager, MemberRepository memberRepository,
      PinCodeRepository pinCodeRepository, SharedPreferencesManager sharedPreferencesManager) {
    return new CheckAuthRepositoryLocal(biometricAppManager, deviceAuthManager, memberRepository, pinCodeRepository, sharedPreferencesManager);
  }
}
