/*
 * Builds SignupKycInitViewModel instances. get() reads the feature synchronizer and member lookup
 * from their Provider fields and passes both to newInstance, which calls the constructor.
 * newInstance can also be called directly with existing dependencies.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel;

import com.jalbenex.feature.member.usecase.GetMemberCoroutine;
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SignupKycInitViewModel_Factory implements Factory<SignupKycInitViewModel> {
    public Provider<FeatureSynchronizer> featureSynchronizerProvider;
    public Provider<GetMemberCoroutine> getMemberCoroutineProvider;

    @Override
    public SignupKycInitViewModel get() {
        // Both provider fields must be assigned before this call. Each call creates a new view
        // model and reads both providers again.
        return newInstance(this.featureSynchronizerProvider.get(), this.getMemberCoroutineProvider.get());
    }

    public static SignupKycInitViewModel newInstance(FeatureSynchronizer featureSynchronizer,
            GetMemberCoroutine getMemberCoroutine) {
        return new SignupKycInitViewModel(featureSynchronizer, getMemberCoroutine);
    }
}
