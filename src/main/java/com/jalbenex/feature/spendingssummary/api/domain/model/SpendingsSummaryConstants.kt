package com.jalbenex.feature.spendingssummary.api.domain.model
