package app.garviza.pro.models;

/**
 * The "app" part of the remote config file.
 */
public class App {
    public String one_connect_api_key;
    public String privacy_policy_url;
}
