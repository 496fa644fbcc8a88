/*
 * Creates PhoneContactRepository.Local instances: get() takes a Context from contextProvider and
 * passes it through newInstance to the constructor.
 */
package com.jalbenex.feature.recipient;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PhoneContactRepository_Local_Factory implements Factory<PhoneContactRepository.Local> {
  /**
   * Supplies the application-qualified Context named in the qualifier metadata above.
   */
  public Provider<Context> contextProvider;

  @Override
  public PhoneContactRepository.Local get() {
    // A new repository on every call.
    return newInstance(contextProvider.get());
  }

  public static PhoneContactRepository.Local newInstance(Context context) {
    return new PhoneContactRepository.Local(context);
  }
}
