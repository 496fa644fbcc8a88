package com.jalbenex.feature.lydiacard.api;

public final class R {
}
