package com.jalbenex.feature.debug.noop;

public final class R {
}
