package com.jalbenex.feature.deeplink.api;

public final class R {
}
