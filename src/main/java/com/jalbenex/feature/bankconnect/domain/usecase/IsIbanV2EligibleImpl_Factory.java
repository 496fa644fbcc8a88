/*
 * Dagger factory for IsIbanV2EligibleImpl. get() pulls a FlippingState and a
 * GetBeneficiaryIbansLocal from their providers on every call and passes them, in that constructor
 * order, through newInstance. Both provider fields must be set before get() runs.
 */
package com.jalbenex.feature.bankconnect.domain.usecase;

import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsIbanV2EligibleImpl_Factory implements Factory<IsIbanV2EligibleImpl> {
   public Provider<FlippingState> stateProvider;
   public Provider<GetBeneficiaryIbansLocal> beneficiaryIbansLocalProvider;

   @Override
   public IsIbanV2EligibleImpl get() {
      return newInstance(this.stateProvider.get(), this.beneficiaryIbansLocalProvider.get());
   }

   /**
    * Lets callers build the use case from instances they already hold, without providers.
    */
   public static IsIbanV2EligibleImpl newInstance(FlippingState stateProvider,
       GetBeneficiaryIbansLocal beneficiaryIbansLocalProvider) {
      return new IsIbanV2EligibleImpl(stateProvider, beneficiaryIbansLocalProvider);
   }
}
