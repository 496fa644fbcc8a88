/*
 * Entry point installed in ActivityComponent; Hilt_HumanBankingActivity casts the activity's
 * component to this type and calls inject to populate HumanBankingActivity.
 */
package com.jalbenex.feature.humanbanking.bank.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HumanBankingActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HumanBankingActivity_GeneratedInjector {
    void inject(HumanBankingActivity humanBankingActivity);
}
