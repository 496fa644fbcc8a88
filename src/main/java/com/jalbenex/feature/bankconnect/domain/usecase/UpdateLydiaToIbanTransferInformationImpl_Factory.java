/*
 * Dagger factory for UpdateLydiaToIbanTransferInformationImpl. get() takes a
 * GetBeneficiaryIbansLocal from beneficiaryIbansLocalProvider on every call and passes it to the
 * constructor through newInstance. The provider field must be set before get() is called.
 */
package com.jalbenex.feature.bankconnect.domain.usecase;

import com.jalbenex.feature.iban.domain.usecase.GetBeneficiaryIbansLocal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLydiaToIbanTransferInformationImpl_Factory implements Factory<UpdateLydiaToIbanTransferInformationImpl> {
   public Provider<GetBeneficiaryIbansLocal> beneficiaryIbansLocalProvider;

   @Override
   public UpdateLydiaToIbanTransferInformationImpl get() {
      return newInstance(this.beneficiaryIbansLocalProvider.get());
   }

   /**
    * Builds the use case directly from an existing GetBeneficiaryIbansLocal, bypassing the
    * provider.
    */
   public static UpdateLydiaToIbanTransferInformationImpl newInstance(
       GetBeneficiaryIbansLocal beneficiaryIbansLocalProvider) {
      return new UpdateLydiaToIbanTransferInformationImpl(beneficiaryIbansLocalProvider);
   }
}
