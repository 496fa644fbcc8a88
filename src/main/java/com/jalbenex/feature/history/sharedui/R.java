package com.jalbenex.feature.history.sharedui;

public final class R {
}
