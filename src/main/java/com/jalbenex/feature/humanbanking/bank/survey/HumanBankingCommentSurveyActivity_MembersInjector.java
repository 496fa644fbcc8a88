/*
 * Holds the single static setter that assigns the tracker field of
 * HumanBankingCommentSurveyActivity; the InjectedFieldSignature annotation records which field it
 * writes.
 */
package com.jalbenex.feature.humanbanking.bank.survey;

import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HumanBankingCommentSurveyActivity_MembersInjector implements MembersInjector<HumanBankingCommentSurveyActivity> {
    @Override
    public void injectMembers(HumanBankingCommentSurveyActivity humanBankingCommentSurveyActivity) {
    }

    /**
     * Plain field write with no null check, so whatever tracker the caller passes, null included,
     * replaces the previous value.
     */
    @InjectedFieldSignature("com.jalbenex.feature.humanbanking.bank.survey.HumanBankingCommentSurveyActivity.tracker")
    public static void injectTracker(HumanBankingCommentSurveyActivity humanBankingCommentSurveyActivity, HumanBankingBankInternalTracker humanBankingBankInternalTracker) {
        humanBankingCommentSurveyActivity.tracker = humanBankingBankInternalTracker;
    }
}
