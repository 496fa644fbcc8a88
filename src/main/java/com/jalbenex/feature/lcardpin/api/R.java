package com.jalbenex.feature.lcardpin.api;

public final class R {
}
