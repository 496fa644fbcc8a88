package com.jalbenex.feature.splash.bank;

public final class R {
}
