package com.jalbenex.feature.cps.api;

public final class R {
}
