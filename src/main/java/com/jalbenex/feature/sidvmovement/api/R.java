package com.jalbenex.feature.sidvmovement.api;

public final class R {
}
