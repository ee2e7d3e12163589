/*
 * Singleton holding the base URLs of four APIs in public fields that callers read directly;
 * applyEnvironment rewrites them, and its changes affect only reads made after it runs.
 */
package cn.solleza.projectfoundation.store;

import android.content.Context;

public class ServerConfig
{
    private static final int ENVIRONMENT_DEV = 0;
    private static final int ENVIRONMENT_TEST = 1;

    /**
     * Defaults to the test setting, under which applyEnvironment leaves the initial URLs
     * untouched.
     */
    private int environment = ENVIRONMENT_TEST;
    private static ServerConfig instance;

    public String clientFaceUrl = "https://clientface.api.service.example";
    public String newsUrl = "http://news.api.service.example";
    public String commentUrl = "http://comment.api.service.example";
    public String pushUrl = "http://push.api.service.example";

    public static synchronized ServerConfig getInstance()
    {
        if (instance == null)
        {
            instance = new ServerConfig();
        }
        return instance;
    }
    public void applyEnvironment(Context context)
    {
        // The development setting points all four APIs at a single host.
        if (environment == ENVIRONMENT_DEV)
        {
            pushUrl = "http://203.0.113.10";
            commentUrl = "http://203.0.113.10";
            newsUrl = "http://203.0.113.10";
            clientFaceUrl = "http://203.0.113.10";
        }
        else if (environment == ENVIRONMENT_TEST)
        {
        }
        // -Dcjj.server=http://host:port points every API at one server (tests and the start command).
        String server = System.getProperty("cjj.server");
        // Checked after the environment branch, so the system property overrides both settings.
        if (server != null)
        {
            clientFaceUrl = newsUrl = commentUrl = pushUrl = server;
        }
    }
}
