// Stand-in for the BRTC engine's BRTCDef (org.brtc.sdk): the option types the rtc.sdk layer passes on.
package org.brtc.sdk;

public class BRTCDef {
    public enum BRTCVideoFillMode { FILL, FIT }

    // No constant of these is named in this tree; the stand-in engine renders nothing.
    public enum BRTCAudioQuality {}
    public enum BRTCAudioRoute {}
    public enum BRTCGSensorMode {}
    public enum BRTCLogLevel {}
    public enum BRTCSystemVolumeType {}
    public enum BRTCVideoMirrorType {}
    public enum BRTCVideoRotation {}
    public enum BRTCVideoStreamType {}
}
