package com.jalbenex.feature.country.api;

public final class R {
}
