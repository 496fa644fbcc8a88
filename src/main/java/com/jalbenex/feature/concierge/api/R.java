package com.jalbenex.feature.concierge.api;

public final class R {
}
