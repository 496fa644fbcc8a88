package com.jalbenex.feature.bonustab.api;

public final class R {
}
