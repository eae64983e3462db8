package app.garviza.pro.api;

import app.garviza.pro.models.App;

/**
 * The remote config file: {"app": {...}}.
 */
public class CallbackConfig {
    public App app;
}
