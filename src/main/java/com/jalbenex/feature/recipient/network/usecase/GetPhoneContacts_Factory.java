/*
 * Creates GetPhoneContacts use cases: get() takes a PhoneContactRepository from repositoryProvider
 * and passes it through newInstance to the constructor, giving a new instance per call.
 */
package com.jalbenex.feature.recipient.network.usecase;

import com.jalbenex.feature.recipient.PhoneContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GetPhoneContacts_Factory implements Factory<GetPhoneContacts> {
  /**
   * The metadata above records a javax.inject.Named qualifier on this dependency; the name is not
   * given here.
   */
  public Provider<PhoneContactRepository> repositoryProvider;

  @Override
  public GetPhoneContacts get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPhoneContacts newInstance(PhoneContactRepository repository) {
    return new GetPhoneContacts(repository);
  }
}
