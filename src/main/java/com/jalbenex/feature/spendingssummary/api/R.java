package com.jalbenex.feature.spendingssummary.api;

public final class R {
}
