/*
 * Supplies KycBankNavigator through KycModule.provideKycBankNavigator. get takes a
 * KycBankNavigatorImpl from implProvider and hands it to the module. A null result from the module
 * is rejected with an exception. The static method lets callers that already hold an impl skip the
 * provider.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kyc.KycBankNavigatorImpl;
import com.jalbenex.feature.kyc.api.ui.KycBankNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycModule_ProvideKycBankNavigatorFactory implements Factory<KycBankNavigator> {
    public KycModule module;

    public Provider<KycBankNavigatorImpl> implProvider;

    @Override
    public KycBankNavigator get() {
        return provideKycBankNavigator(module, implProvider.get());
    }

    public static KycBankNavigator provideKycBankNavigator(KycModule instance,
            KycBankNavigatorImpl impl) {
        return Preconditions.checkNotNullFromProvides(instance.provideKycBankNavigator(impl));
    }
}
