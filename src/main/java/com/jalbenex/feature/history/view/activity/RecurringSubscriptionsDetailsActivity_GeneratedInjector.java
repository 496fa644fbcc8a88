/*
 * Exposes injectRecurringSubscriptionsDetailsActivity on the activity component, installed in
 * ActivityComponent; Hilt_RecurringSubscriptionsDetailsActivity reaches it by casting the result
 * of generatedComponent() to this interface.
 */
package com.jalbenex.feature.history.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RecurringSubscriptionsDetailsActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RecurringSubscriptionsDetailsActivity_GeneratedInjector {
    void injectRecurringSubscriptionsDetailsActivity(RecurringSubscriptionsDetailsActivity recurringSubscriptionsDetailsActivity);
}
