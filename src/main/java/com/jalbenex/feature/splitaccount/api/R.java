package com.jalbenex.feature.splitaccount.api;

public final class R {
}
