package rtc.sdk.core;

/**
 * The voice volume of one user, as reported by onUserVoiceVolume.
 */
public class VoiceVolumeInfo {
    public String userId;
    public int volume;
}
