/*
 * Dagger assisted-factory type through which Hilt's WorkManager support creates AccountWorker
 * instances.
 */
package com.jalbenex.feature.appwidget.account.ui.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AccountWorker_AssistedFactory extends WorkerAssistedFactory<AccountWorker> {
}
