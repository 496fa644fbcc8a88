package com.jalbenex.feature.oauth.api;

public final class R {
}
