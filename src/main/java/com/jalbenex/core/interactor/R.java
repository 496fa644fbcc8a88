package com.jalbenex.core.interactor;

public final class R {
}
