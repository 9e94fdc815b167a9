// Stand-in for EasyHttp (com.hjq.http): request headers.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) { if (key != null && value != null) headers.put(key, value); }

    public Map<String, String> getHeaders() { return headers; }
}
