// Stand-in for EasyHttp (com.hjq.http): request parameters.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String key, Object value) { if (key != null && value != null) params.put(key, value); }

    public Map<String, Object> getParams() { return params; }
}
