package com.jalbenex.home.bank;

public final class R {
}
