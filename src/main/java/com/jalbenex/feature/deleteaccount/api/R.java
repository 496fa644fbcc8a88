package com.jalbenex.feature.deleteaccount.api;

public final class R {
}
