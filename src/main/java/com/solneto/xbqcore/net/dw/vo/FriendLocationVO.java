/*
 * A serializable snapshot of one user's last reported position: coordinates, network name,
 * address, when the position was taken, and the remark the viewer gave that user. A self flag,
 * false by default, marks the viewer's own entry. Two helpers produce display text: one formats
 * the time, the other picks the name to show.
 */
package com.solneto.xbqcore.net.dw.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import unnamed.AppUtils;

public class FriendLocationVO  implements Serializable {
    private String userName;
    /**
     * 经度
     */
    private double logituide;
    /**
     * 纬度
     */
    private double latituide;
    /**
     * 网络名称
     */
    private String netName;
    /**
     * 具体位置
     */
    private String address;
    /**
     * 定位时间
     */
    private Timestamp locationTime;
    /**
     * 用户备注
     */
    private String friendRemark;
    /**
     * 是否为自己
     */
    private boolean self  = false;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getLogituide() {
        return logituide;
    }

    public void setLogituide(double logituide) {
        this.logituide = logituide;
    }

    public double getLatituide() {
        return latituide;
    }

    public void setLatituide(double latituide) {
        this.latituide = latituide;
    }

    public String getNetName() {
        return netName;
    }

    public void setNetName(String netName) {
        this.netName = netName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Timestamp getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(Timestamp locationTime) {
        this.locationTime = locationTime;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /**
     * Shows the time to the second in the default time zone, and returns an empty string when no
     * time has been recorded.
     */
    public String locationTimeStr() {
        if (locationTime == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(locationTime);
    }

    /**
     * 展示的用户名
     */
    public String title() {
        // The self flag comes first, so the viewer's own entry always shows the fixed self label,
        // even when it has a remark or a user name.
        if (this.self) {
            return "我自己";
        }
        // A remark that is not empty wins over the user name. If it is empty, the user name is
        // returned, even when that is null.
        return AppUtils.isEmpty(friendRemark) ? userName : friendRemark;
    }
}
