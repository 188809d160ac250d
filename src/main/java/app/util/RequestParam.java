package app.util;

/** The promotion countdown last shown for one course of a list (ClassItemType's timer map). */
public class RequestParam {
    public final String code;
    public final long surplusTime;

    public RequestParam(String code, long surplusTime) {
        this.code = code;
        this.surplusTime = surplusTime;
    }
}
