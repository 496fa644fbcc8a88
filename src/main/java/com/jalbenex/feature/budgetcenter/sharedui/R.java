package com.jalbenex.feature.budgetcenter.sharedui;

public final class R {
}
