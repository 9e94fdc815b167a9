/*
 * Resolves a host name and sorts its addresses into IPv4 and IPv6 lists, stored in a map under
 * IPV4 and IPV6.
 */
package com.valrerex.analitics.common;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostDecode {
    public static final String IPV4 = "ipv4";
    public static final String IPV6 = "ipv6";

    /**
     * Returns null when resolution fails; otherwise both keys are present, and either list may be
     * empty. IPv6 entries are wrapped in brackets, as in "[::1]", which is the form IPv6 literals
     * take in URLs.
     */
    public static Map<String, List<String>> getIpAddress(String hostName) {
        Map<String, List<String>> ipAddressLists = new HashMap<>();
        List<String> ipv4 = new ArrayList<>();
        List<String> ipv6 = new ArrayList<>();
        try {
            InetAddress[] addrs = InetAddress.getAllByName(hostName);
            if (addrs != null && addrs.length > 0) {
                for (int i = 0; i < addrs.length; i++) {
                    byte[] addr = addrs[i].getAddress();
                    // The length of the raw address decides the family: 4 bytes means IPv4 and 16
                    // bytes means IPv6.
                    if (addr.length == 4) {  //ipv4
                        ipv4.add(addrs[i].getHostAddress());
                    } else if (addr.length == 16) { //ipv6
                        ipv6.add("["+addrs[i].getHostAddress()+"]");
                    }
                }
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return null;
        } finally {
            // This also runs on the failure path, but that map is discarded because null is
            // returned.
            ipAddressLists.put(IPV4,ipv4);
            ipAddressLists.put(IPV6,ipv6);
        }
        return ipAddressLists;
    }

}
