package com.zendarel.dlna;

/** A casting device found on the network. */
public class UPnPDevice {
    public String uuid;
    public String name;
}
