package com.jalbenex.feature.account.bank;

public final class R {
}
