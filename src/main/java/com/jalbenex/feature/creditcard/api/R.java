package com.jalbenex.feature.creditcard.api;

public final class R {
}
