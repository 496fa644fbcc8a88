/*
 * Supplies KycNavigator through KycModule.provideKycNavigator. get takes a KycNavigatorImpl from
 * implProvider, passes it to the module, and checks the result for null before returning it. The
 * static method does the same for a caller-supplied impl.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kyc.KycNavigatorImpl;
import com.jalbenex.feature.kyc.api.ui.KycNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycModule_ProvideKycNavigatorFactory implements Factory<KycNavigator> {
    public KycModule module;

    public Provider<KycNavigatorImpl> implProvider;

    @Override
    public KycNavigator get() {
        return provideKycNavigator(module, implProvider.get());
    }

    public static KycNavigator provideKycNavigator(KycModule instance, KycNavigatorImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideKycNavigator(impl));
    }
}
