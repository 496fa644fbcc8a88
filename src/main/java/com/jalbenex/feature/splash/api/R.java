package com.jalbenex.feature.splash.api;

public final class R {
}
