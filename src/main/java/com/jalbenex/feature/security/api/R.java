package com.jalbenex.feature.security.api;

public final class R {
}
