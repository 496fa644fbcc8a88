package com.jalbenex.feature.randomdata.api;

public final class R {
}
