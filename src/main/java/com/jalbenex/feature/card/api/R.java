package com.jalbenex.feature.card.api;

public final class R {
}
