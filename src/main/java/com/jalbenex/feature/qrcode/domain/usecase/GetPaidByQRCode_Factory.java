/*
 * Creates GetPaidByQRCode use cases for Dagger by pulling a PaymentRepository from
 * repositoryProvider and passing it to the constructor in newInstance. The Named qualifier
 * metadata applies to that repository dependency.
 */
package com.jalbenex.feature.qrcode.domain.usecase;

import com.jalbenex.feature.payment.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class GetPaidByQRCode_Factory implements Factory<GetPaidByQRCode> {
    public Provider<PaymentRepository> repositoryProvider;

    @Override
    public GetPaidByQRCode get() {
        // A new use case is constructed on each call, and repositoryProvider must already be
        // assigned.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetPaidByQRCode newInstance(PaymentRepository paymentRepository) {
        return new GetPaidByQRCode(paymentRepository);
    }
}
