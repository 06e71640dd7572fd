package com.google.android.gms.common.stats;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for Play services' WakeLockEvent (play-services-basement is not used here): the facts
 * of one wake-lock event, sent to the Play services stats service as an Intent extra.
 */
public final class WakeLockEvent implements Serializable {
    /**
     * Unlike Play services' WakeLockEvent, which is a Parcelable with a getter for each field,
     * this one is Serializable and exposes no field.
     */
    private final long timeMillis;
    private final int eventType;
    private final String wakeLockName;
    private final int wakeLockType;
    private final List<String> callingPackages;
    private final String eventKey;
    private final long elapsedRealtime;
    private final int processId;
    private final String secondaryWakeLockName;
    private final String hostPackage;
    private final int versionCode;
    private final long timeout;
    private final String codePackage;
    private final boolean isTimeout;

    public WakeLockEvent(long timeMillis, int eventType, String wakeLockName, int wakeLockType,
            List<String> callingPackages, String eventKey, long elapsedRealtime, int processId,
            String secondaryWakeLockName, String hostPackage, int versionCode, long timeout,
            String codePackage, boolean isTimeout) {
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.processId = processId;
        this.secondaryWakeLockName = secondaryWakeLockName;
        this.hostPackage = hostPackage;
        this.versionCode = versionCode;
        this.timeout = timeout;
        this.codePackage = codePackage;
        this.isTimeout = isTimeout;
    }
}
