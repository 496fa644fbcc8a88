package com.jalbenex.feature.profile.api;

public final class R {
}
