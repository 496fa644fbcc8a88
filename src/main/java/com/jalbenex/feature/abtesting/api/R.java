package com.jalbenex.feature.abtesting.api;

public final class R {
}
