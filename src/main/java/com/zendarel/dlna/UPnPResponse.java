package com.zendarel.dlna;

/** A casting device's answer to a control request. */
public class UPnPResponse {
}
