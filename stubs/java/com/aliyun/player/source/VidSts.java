// Stand-in for the Aliyun player SDK (com.aliyun.player): a source given by video id and STS credentials.
package com.aliyun.player.source;

public class VidSts {
    private String vid, region, accessKeyId, accessKeySecret, securityToken;

    public String getVid() { return vid; }
    public void setVid(String v) { vid = v; }
    public String getRegion() { return region; }
    public void setRegion(String v) { region = v; }
    public String getAccessKeyId() { return accessKeyId; }
    public void setAccessKeyId(String v) { accessKeyId = v; }
    public String getAccessKeySecret() { return accessKeySecret; }
    public void setAccessKeySecret(String v) { accessKeySecret = v; }
    public String getSecurityToken() { return securityToken; }
    public void setSecurityToken(String v) { securityToken = v; }
}
