package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

// No-op callback for the all-setup preview.
internal val allSetupPreviewOnRecurringTransactionDayChanged: (Int) -> Unit = {}
