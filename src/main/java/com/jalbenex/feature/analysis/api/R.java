package com.jalbenex.feature.analysis.api;

public final class R {
}
