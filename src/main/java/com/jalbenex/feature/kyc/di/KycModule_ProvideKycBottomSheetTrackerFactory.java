/*
 * Supplies KycBottomSheetTracker by passing a KycBottomSheetTrackerImpl from implProvider to
 * KycModule.provideKycBottomSheetTracker. The module and provider fields must both be set before
 * get is called.
 */
package com.jalbenex.feature.kyc.di;

import com.jalbenex.feature.kyc.tracking.KycBottomSheetTracker;
import com.jalbenex.feature.kyc.tracking.KycBottomSheetTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KycModule_ProvideKycBottomSheetTrackerFactory implements Factory<KycBottomSheetTracker> {
    public KycModule module;

    public Provider<KycBottomSheetTrackerImpl> implProvider;

    @Override
    public KycBottomSheetTracker get() {
        return provideKycBottomSheetTracker(module, implProvider.get());
    }

    public static KycBottomSheetTracker provideKycBottomSheetTracker(KycModule instance,
            KycBottomSheetTrackerImpl impl) {
        // checkNotNullFromProvides throws if the module method returns null, so callers of get
        // never receive a null tracker.
        return Preconditions.checkNotNullFromProvides(instance.provideKycBottomSheetTracker(impl));
    }
}
