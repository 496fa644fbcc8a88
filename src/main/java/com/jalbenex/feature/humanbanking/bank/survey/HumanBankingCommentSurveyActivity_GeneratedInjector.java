/*
 * Entry point installed in ActivityComponent through which Hilt_HumanBankingCommentSurveyActivity,
 * after casting its component to this type, fills a HumanBankingCommentSurveyActivity.
 */
package com.jalbenex.feature.humanbanking.bank.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HumanBankingCommentSurveyActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface HumanBankingCommentSurveyActivity_GeneratedInjector {
    void inject(HumanBankingCommentSurveyActivity humanBankingCommentSurveyActivity);
}
