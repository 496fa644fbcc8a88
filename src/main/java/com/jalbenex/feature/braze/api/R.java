package com.jalbenex.feature.braze.api;

public final class R {
}
