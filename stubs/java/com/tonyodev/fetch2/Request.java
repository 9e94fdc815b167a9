// Stand-in for Fetch2 (com.tonyodev.fetch2): what to download and where to.
package com.tonyodev.fetch2;

public class Request {
    private final String url, file;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() { return url; }

    public String getFile() { return file; }
}
