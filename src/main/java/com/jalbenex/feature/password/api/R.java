package com.jalbenex.feature.password.api;

public final class R {
}
