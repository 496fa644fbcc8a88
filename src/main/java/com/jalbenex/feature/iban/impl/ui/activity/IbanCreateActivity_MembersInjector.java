/*
 * Field setters Hilt uses to inject an IbanCreateActivity with the beneficiary-IBAN creation use
 * case and the feature synchronizer. Each one assigns directly to the activity field named in its
 * InjectedFieldSignature, so those fields must be reachable from this package.
 */
package com.jalbenex.feature.iban.impl.ui.activity;

import com.jalbenex.feature.iban.domain.usecase.CreateBeneficiaryIban;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IbanCreateActivity_MembersInjector implements MembersInjector<IbanCreateActivity> {
  // Members are injected through the static methods below.
  @Override
  public void injectMembers(IbanCreateActivity instance) {
    throw new UnsupportedOperationException();
  }

  // Stores the use case as given; a later call replaces it, and a null is stored unchanged.
  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanCreateActivity.createBeneficiaryIban")
  public static void injectCreateBeneficiaryIban(IbanCreateActivity instance,
      CreateBeneficiaryIban createBeneficiaryIban) {
    instance.createBeneficiaryIban = createBeneficiaryIban;
  }

  // The parameter name differs from the field; the signature string names the field, synchronizer.
  @InjectedFieldSignature("com.jalbenex.feature.iban.impl.ui.activity.IbanCreateActivity.synchronizer")
  public static void injectSynchronizer(IbanCreateActivity instance,
      FeatureSynchronizer featureSynchronizer) {
    instance.synchronizer = featureSynchronizer;
  }
}
