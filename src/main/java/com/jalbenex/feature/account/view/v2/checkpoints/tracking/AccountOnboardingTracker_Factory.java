/*
 * Builds an AccountOnboardingTracker from a Context; the qualifier listed on the class marks that
 * Context as the application-context binding, which contextProvider supplies.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AccountOnboardingTracker_Factory implements Factory<AccountOnboardingTracker> {
    public Provider<Context> contextProvider;

    @Override
    public AccountOnboardingTracker get() {
        // The provider is read on each get, and a new tracker is made each time.
        return newInstance(contextProvider.get());
    }

    public static AccountOnboardingTracker newInstance(Context context) {
        return new AccountOnboardingTracker(context);
    }
}
