/*
 * Creates GetSignupKycState objects: get() resolves one KycRepository from repositoryProvider and
 * passes it to newInstance, which calls the constructor, so every get() call builds a new use
 * case.
 */
package com.jalbenex.feature.kyc.usecase;

import com.jalbenex.feature.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSignupKycState_Factory implements Factory<GetSignupKycState> {
  // Must be assigned before get() is called.
  public Provider<KycRepository> repositoryProvider;

  @Override
  public GetSignupKycState get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSignupKycState newInstance(KycRepository repository) {
    return new GetSignupKycState(repository);
  }
}
