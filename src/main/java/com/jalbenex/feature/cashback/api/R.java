package com.jalbenex.feature.cashback.api;

public final class R {
}
