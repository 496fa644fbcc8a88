package com.jalbenex.feature.cvv.api;

public final class R {
}
