package com.jalbenex.feature.lydiacardorder.api;

public final class R {
}
