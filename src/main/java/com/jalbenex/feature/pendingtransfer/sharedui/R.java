package com.jalbenex.feature.pendingtransfer.sharedui;

public final class R {
}
