package com.jalbenex.feature.bankconnect.api;

public final class R {
}
