package com.jalbenex.feature.topup.bank;

public final class R {
}
