package com.jalbenex.feature.giftcard.api;

public final class R {
}
