package com.jalbenex.feature.roulette.api;

public final class R {
}
