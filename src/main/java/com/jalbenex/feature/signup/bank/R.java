package com.jalbenex.feature.signup.bank;

public final class R {
}
