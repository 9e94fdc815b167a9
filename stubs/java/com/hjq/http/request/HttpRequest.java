// Stand-in for EasyHttp (com.hjq.http): a request, by its path.
package com.hjq.http.request;

public class HttpRequest<T> {
    private final String path;

    public HttpRequest(String path) { this.path = path; }

    public String getPath() { return path; }
}
