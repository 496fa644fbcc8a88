/*
 * Supplies UploadKycVoucher through KycModule.provideUploadKycVoucher. get takes an
 * UploadKycVoucherImpl from implProvider and hands it to the module, and a null result throws. The
 * scope metadata is empty, so nothing here limits the binding to one instance.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher;
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucherImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycModule_ProvideUploadKycVoucherFactory implements Factory<UploadKycVoucher> {
    public KycModule module;

    public Provider<UploadKycVoucherImpl> implProvider;

    @Override
    public UploadKycVoucher get() {
        return provideUploadKycVoucher(module, implProvider.get());
    }

    public static UploadKycVoucher provideUploadKycVoucher(KycModule instance,
            UploadKycVoucherImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideUploadKycVoucher(impl));
    }
}
