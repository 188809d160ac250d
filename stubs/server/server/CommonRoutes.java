// Stand-in for the app's API server: the common-server area (system config).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommonRoutes implements Area {
    @Override
    public void register(ApiServer server) {
        // filePath is where this server's files are found, built from the address the app called.
        server.open("GET", "common-server/common/getSystemConfigInfo", r -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("filePath", "http://" + r.headers.get("host") + "/" + server.prefix + "file/");
            return config;
        });
    }
}
