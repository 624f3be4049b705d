/*
 * Carries one update check's result as plain fields with accessors and no logic; version is an
 * int, while versionName is free text.
 */
package com.galraro.homework.model;

import com.galraro.comm.model.BBObject;

public class VersionBean extends BBObject {

    /**
     * 更新类型
     */
    private int upgradeType;

    /**
     * 是否强制安装
     */
    private boolean isForced;

    /**
     * 安装包校验值
     */
    private String checkSum;

    /**
     * 下载地址
     */
    private String appUrl;

    /**
     * 更新日志
     */
    private String changelog;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * 版本号码
     */
    private int version;

    public String getAppUrl() {
        return appUrl;
    }

    public String getChangelog() {
        return changelog;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * The boolean field isForced is read by isForced() and written by setForced, so bean-based
     * mappers see the property as forced, not isForced.
     */
    public boolean isForced() {
        return isForced;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    /**
     * Assigning without this works because the parameter is named forced, not isForced.
     */
    public void setForced(boolean forced) {
        isForced = forced;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
