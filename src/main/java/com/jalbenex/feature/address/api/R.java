package com.jalbenex.feature.address.api;

public final class R {
}
