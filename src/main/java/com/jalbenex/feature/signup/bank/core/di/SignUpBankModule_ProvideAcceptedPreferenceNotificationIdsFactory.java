/*
 * Exposes the module's list of PreferenceNotificationId values under the
 * AcceptedPreferenceNotificationIds qualifier. The list has no dependencies of its own, so get()
 * only delegates to the static method with the stored module, which must be set beforehand.
 */
package com.jalbenex.feature.signup.bank.core.di;

import com.jalbenex.feature.signup.impl.domain.model.PreferenceNotificationId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata("com.jalbenex.feature.signup.impl.core.di.AcceptedPreferenceNotificationIds")
@DaggerGenerated
public final class SignUpBankModule_ProvideAcceptedPreferenceNotificationIdsFactory implements Factory<List<PreferenceNotificationId>> {
  public SignUpBankModule module;

  @Override
  public List<PreferenceNotificationId> get() {
    return provideAcceptedPreferenceNotificationIds(module);
  }

  public static List<PreferenceNotificationId> provideAcceptedPreferenceNotificationIds(
      SignUpBankModule instance) {
    // Throws a NullPointerException when the module returns null. An empty list passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptedPreferenceNotificationIds());
  }
}
