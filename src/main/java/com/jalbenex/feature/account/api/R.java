package com.jalbenex.feature.account.api;

public final class R {
}
