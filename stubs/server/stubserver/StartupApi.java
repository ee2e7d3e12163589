// Stands in for the app's HTTP backend: the endpoints of the splash screen and its start-up sync.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/** Splash ad, startClient (upgrade info), configurations, navigators and subscribed columns. */
final class StartupApi {

    private StartupApi() {
    }

    static void register() {
        // The ad, or an empty 200 body when none is offered (the app then goes straight on).
        StubServer.route("GET", "/clientface/splashScreen", c -> {
            if (c.state.splashAd) {
                c.json(c.state.ad);
            } else {
                c.empty();
            }
        });

        // Device upload; the reply is the upgrade info for the posted appVersion.
        StubServer.route("POST", "/clientface/startClient", c -> {
            JsonObject device = c.json();
            if (device.has("cjjId")) {
                c.state.devices.put(device.get("cjjId").getAsString(), device);
            }
            String version = device.has("appVersion") ? device.get("appVersion").getAsString() : "";
            JsonObject info = new JsonObject();
            if (compareVersions(c.state.appVersion, version) > 0) {
                info.addProperty("status", 1);
                info.addProperty("description", c.state.upgradeDescription);
                info.addProperty("updateType", c.state.updateType);
                info.addProperty("downloadUrl", c.state.downloadUrl);
            } else {
                info.addProperty("status", 0);
            }
            c.json(info);
        });

        // Everything when the client's globalVersion is missing or unknown, else only what
        // changed since it.
        StubServer.route("GET", "/clientface/configurations", c -> {
            int since = parseInt(c.param("globalVersion"), -1);
            int oldest = c.state.changedAt.values().stream().min(Integer::compare).orElse(0);
            JsonObject reply = new JsonObject();
            reply.addProperty("globalVersion", c.state.globalVersion);
            if (since < oldest || since > c.state.globalVersion) {
                reply.add("all", c.state.config.deepCopy());
            } else {
                JsonObject modified = new JsonObject();
                for (Map.Entry<String, Integer> e : c.state.changedAt.entrySet()) {
                    if (e.getValue() > since && c.state.config.has(e.getKey())) {
                        modified.add(e.getKey(), c.state.config.get(e.getKey()).deepCopy());
                    }
                }
                reply.add("modified", modified);
            }
            c.json(reply);
        });

        StubServer.route("GET", "/news/(apps|users)/([^/]+)/navigator", c -> {
            JsonObject reply = new JsonObject();
            reply.add("navigator", Call.GSON.toJsonTree(c.state.navigator(c.path(1) + "/" + c.path(2))));
            c.json(reply);
        });

        StubServer.route("GET", "/news/(apps|users)/([^/]+)/columns", c -> {
            JsonObject reply = new JsonObject();
            reply.add("columns", Call.GSON.toJsonTree(c.state.subscribedColumns(c.path(1) + "/" + c.path(2))));
            c.json(reply);
        });
    }

    /** Compares dotted versions number by number ("1.10" &gt; "1.9"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = parseInt(i < x.length ? x[i] : "0", 0) - parseInt(i < y.length ? y[i] : "0", 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
