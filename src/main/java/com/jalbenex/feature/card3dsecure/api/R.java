package com.jalbenex.feature.card3dsecure.api;

public final class R {
}
