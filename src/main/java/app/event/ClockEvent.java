package app.event;

/** Payload of the bindPhone, paySuccess, refreshAddressList, refreshClock and userCancelPay channels: a result code (10, 100...). */
public class ClockEvent {
    public int code;
    /** On refreshClock: how many clock-ins today gained (1) or lost (-1). */
    public int count;
    /** The code again: some observers read it as type or value. */
    public int type;
    public int value;

    public ClockEvent(int code) {
        this.code = code;
        this.type = code;
        this.value = code;
    }
}
