package com.jalbenex.database;

public final class R {
}
