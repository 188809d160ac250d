// Stand-in for the BRTC engine's InternalConstant (org.brtc.sdk.adapter).
package org.brtc.sdk.adapter;

public class InternalConstant {
    // No constant is named in this tree.
    public enum BRTC_VIDEO_MIRROR_MODE {}
}
