package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

// No-op callback for the loading screen preview.
internal val loadingScreenPreviewOnBackPressed: () -> Unit = {}
