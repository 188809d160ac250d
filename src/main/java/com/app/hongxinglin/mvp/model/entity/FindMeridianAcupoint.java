/*
 * Read-only pair of a pulseId and an acupointName; nothing here assigns them, so both stay null
 * unless reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class FindMeridianAcupoint {
    private String pulseId;
    private String acupointName;

    public String getPulseId() {
        return pulseId;
    }

    public String getAcupointName() {
        return acupointName;
    }
}
