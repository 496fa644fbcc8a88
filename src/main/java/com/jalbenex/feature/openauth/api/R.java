package com.jalbenex.feature.openauth.api;

public final class R {
}
