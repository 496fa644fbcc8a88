/*
 * Creates HumanBankingBankInternalTracker from a Context supplied by contextProvider; the
 * QualifierMetadata marks that context as the application context.
 */
package com.jalbenex.feature.humanbanking.bank.tracking;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
public final class HumanBankingBankInternalTracker_Factory implements Factory<HumanBankingBankInternalTracker> {
    public Provider<Context> contextProvider;

    @Override
    public HumanBankingBankInternalTracker get() {
        // A new tracker is built on every get(); any sharing is left to whatever scope wraps this
        // factory.
        return newInstance(this.contextProvider.get());
    }

    public static HumanBankingBankInternalTracker newInstance(Context context) {
        return new HumanBankingBankInternalTracker(context);
    }
}
