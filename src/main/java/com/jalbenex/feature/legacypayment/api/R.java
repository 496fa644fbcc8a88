package com.jalbenex.feature.legacypayment.api;

public final class R {
}
