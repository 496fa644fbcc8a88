package com.jalbenex.feature.googlepay.api;

public final class R {
}
