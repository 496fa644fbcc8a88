/*
 * Supplies UploadVideoOnCloud through KycModule.provideUploadVideoOnCloud. get takes an
 * UploadVideoOnCloudImpl from implProvider and passes it to the module. checkNotNullFromProvides
 * throws if the module returns null. The static method lets a caller that already has an impl
 * bypass the provider.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud;
import com.jalbenex.feature.kycv3.usecase.UploadVideoOnCloudImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycModule_ProvideUploadVideoOnCloudFactory implements Factory<UploadVideoOnCloud> {
    public KycModule module;

    public Provider<UploadVideoOnCloudImpl> implProvider;

    @Override
    public UploadVideoOnCloud get() {
        return provideUploadVideoOnCloud(module, implProvider.get());
    }

    public static UploadVideoOnCloud provideUploadVideoOnCloud(KycModule instance,
            UploadVideoOnCloudImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideUploadVideoOnCloud(impl));
    }
}
