package com.jalbenex.feature.myloans.api;

public final class R {
}
