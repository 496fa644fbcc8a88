package com.jalbenex.feature.limit.api;

public final class R {
}
