/*
 * Performs Hilt injection for HumanBankingCommentSurveyActivity once its context is available.
 * Registration happens in the constructor, and the listener only forwards to inject(). inject()
 * gets the component from the activity and hands the activity to that component's injector.
 */
package com.jalbenex.feature.humanbanking.bank.survey;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalbenex.core.platform.view.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HumanBankingCommentSurveyActivity extends BaseActivity {
    /**
     * One-shot guard; because it flips before injection starts, repeated context callbacks inject
     * the fields at most once per instance.
     */
    public boolean injected = false;

    public Hilt_HumanBankingCommentSurveyActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HumanBankingCommentSurveyActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HumanBankingCommentSurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HumanBankingCommentSurveyActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
