// Stand-in for the Aliyun player SDK (com.aliyun.player): a source given by URL.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() { return uri; }

    public void setUri(String uri) { this.uri = uri; }
}
