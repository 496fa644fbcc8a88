package com.jalbenex.feature.display.api;

public final class R {
}
