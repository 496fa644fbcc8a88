package com.jalbenex.feature.instantloan.api;

public final class R {
}
