package com.jalbenex.feature.moderation.api;

public final class R {
}
