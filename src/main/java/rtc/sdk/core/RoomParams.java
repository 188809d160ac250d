package rtc.sdk.core;

/**
 * Which room to enter and as whom.
 */
public class RoomParams {
    public String roomId;
    public String userId;

    public RoomParams(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
