package com.jalbenex.feature.iban.api;

public final class R {
}
