/*
 * Holds the details of an app version as text: the version string, a description and a path.
 * Nothing here parses the version, so comparing versions needs parsing by the caller.
 */
package com.renlenix.songhuolang.bean;

/**
 * 版本信息类
 */

public class VersionInfo {
    private String version;
    private String desc;
    private String path;

    public String getDesc() {
        return desc;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
