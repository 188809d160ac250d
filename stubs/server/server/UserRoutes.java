// Stand-in for the app's API server: the user area (login, user info, agreements).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserRoutes implements Area {
    @Override
    public void register(ApiServer server) {
        // WeChat code login: the same code finds the same user; each login issues a new token.
        server.open("GET", "user/user/auth/userAppAuthLogin", r -> server.signIn("wechat:" + r.need("code")));
        server.get("user/userInfo/getUserByHuId", r -> r.user);
        server.open("GET", "user/userAgreement/loginAgreement", r -> agreement(Integer.parseInt(r.need("types"))));
    }

    /** types 0 is the user agreement, 1 the privacy policy. */
    private static Map<String, Object> agreement(int types) {
        String title = types == 0 ? "用户协议" : types == 1 ? "隐私政策" : "协议" + types;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("types", types);
        bean.put("title", title);
        bean.put("descs", "<html><body><h3>" + title + "</h3><p>本" + title + "说明您使用本应用时的权利与义务。</p></body></html>");
        return bean;
    }
}
