package com.jalbenex.feature.cashout.api;

public final class R {
}
