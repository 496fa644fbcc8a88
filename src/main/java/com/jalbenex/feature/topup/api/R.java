package com.jalbenex.feature.topup.api;

public final class R {
}
