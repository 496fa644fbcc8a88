package com.jalbenex.feature.reward.api;

public final class R {
}
