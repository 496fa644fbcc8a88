package com.jalbenex.feature.lydialoans.api;

public final class R {
}
