/*
 * Builds PasswordViewModel objects for Dagger by resolving a Password use case from
 * passwordProvider and passing it to the constructor through newInstance.
 */
package com.jalbenex.feature.password;

import com.jalbenex.feature.password.usecase.Password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  /**
   * Has to be assigned before get(), which reads it without a check.
   */
  public Provider<Password> passwordProvider;

  @Override
  public PasswordViewModel get() {
    return newInstance(passwordProvider.get());
  }

  public static PasswordViewModel newInstance(Password password) {
    return new PasswordViewModel(password);
  }
}
