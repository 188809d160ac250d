// Stand-in for the BRTC engine's video send config; no member is read in this tree.
package org.brtc.sdk.model.input;

public class BRTCSendVideoConfig {
}
