package com.jalbenex.feature.debug.api;

public final class R {
}
