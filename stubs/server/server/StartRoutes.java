// Stand-in for the app's API server: the paths of the app's start and shell (account closing status,
// the certificate notice, study time reports, the app's version check).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StartRoutes implements Area {
    /** The release this server offers: a client with a lower version code is told to update. */
    public int latestVersion = 56;
    public String latestName = "5.6";
    /** 1: the release must be installed (the update dialog can't be put off). */
    public int forceInstall = 0;

    @Override
    public void register(ApiServer server) {
        server.post("user/user/signUp/createClose", r -> {
            r.user.closing = true;
            return null;
        });
        server.get("user/user/signUp/isClosed", r -> r.user.closing);
        server.get("user/user/signUp/stopClose", r -> {
            if (!r.user.closing) throw new ApiServer.Fail(400, "账号未在注销中");
            r.user.closing = false;
            return null;
        });
        // isFirst=1 asks only for the records not yet shown, which this marks shown.
        server.get("curriculum/credential/getCertificateRecordList", r -> {
            boolean first = r.intParam("isFirst", 0) == 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : r.user.certificates) {
                if (first && Boolean.TRUE.equals(c.get("seen"))) continue;
                // certificateType (3 course, 1 exam) keeps only that kind when sent
                if (r.params.containsKey("certificateType") && !r.params.get("certificateType").equals(String.valueOf(c.get("certificateType")))) continue;
                Map<String, Object> bean = new LinkedHashMap<>(c);
                bean.remove("seen");
                list.add(bean);
                if (first) c.put("seen", true);
            }
            Map<String, Object> page = ApiServer.page(list, r);
            if (r.intParam("pageSize", 10) <= 0) page.put("data", list);
            return page;
        });
        // The app asks at <address>/plat/common-server/..., whether or not its address ends in /plat.
        ApiServer.Handler version = r -> {
            int current = r.intParam("versionNo", 0);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("isUpdate", current < latestVersion ? 1 : 0);
            v.put("isInstall", forceInstall);
            v.put("versionNo", String.valueOf(latestVersion));
            v.put("versionName", latestName);
            v.put("versionDescribe", "修复已知问题，提升稳定性");
            v.put("dowLink", "http://" + r.headers.get("host") + "/" + server.prefix + "file/hongxinglin-" + latestVersion + ".apk");
            v.put("fileLength", 5L);
            return v;
        };
        server.open("GET", "common-server/common/getAppVersion", version);
        server.open("GET", "plat/common-server/common/getAppVersion", version);
        server.open("GET", "file/hongxinglin-" + latestVersion + ".apk", r -> new ApiServer.Raw("APK"));
    }
}
