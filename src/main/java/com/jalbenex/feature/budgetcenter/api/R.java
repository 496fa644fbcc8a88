package com.jalbenex.feature.budgetcenter.api;

public final class R {
}
