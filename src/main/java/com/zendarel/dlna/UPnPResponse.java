package com.zendarel.dlna;

/** A casting device's answer to a control request. */
public class UPnPResponse {
    public long rel_time;
    public long track_duration;
}
