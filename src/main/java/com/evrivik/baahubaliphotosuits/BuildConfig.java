package com.evrivik.baahubaliphotosuits;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
