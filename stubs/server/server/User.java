// Stand-in for the app's API server: a user it holds in memory, sent as the app's user info.
package server;

public class User {
    public long id;
    public String huid;
    public String nickName;
    public String headUrl = "";
    public String phone = "";
    public String token;
    /** The login key (e.g. "wechat:CODE") this user was made for; not sent. */
    public transient String account;
}
