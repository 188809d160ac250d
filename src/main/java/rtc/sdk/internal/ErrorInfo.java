/*
 * Carries the fields of one error report, which ErrorReporter reads when it builds a request URL.
 */
package rtc.sdk.internal;

public class ErrorInfo {

    public ErrorInfo() {

    }

    /**
     * Copies field by field; the strings are immutable, so the copy does not change with the
     * original.
     */
    public ErrorInfo(ErrorInfo other){
        appId = other.appId;
        roomId = other.roomId;
        userId = other.userId;
        rtcType = other.rtcType;
        sign = other.sign;
        extra = other.extra;
        errorCode = other.errorCode;
        errorMessage = other.errorMessage;
    }

    public String appId;
    public String roomId;
    public String userId;
    public int rtcType;
    public String sign;
    public String extra;
    public int errorCode;
    public String errorMessage;

}
