package com.jalbenex.feature.home.api;

public final class R {
}
