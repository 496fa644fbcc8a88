package com.jalbenex.feature.charity.api;

public final class R {
}
