package com.jalbenex.feature.mandate.api;

public final class R {
}
