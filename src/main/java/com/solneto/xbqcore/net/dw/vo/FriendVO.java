/*
 * A serializable view of another user as a friend of the viewer. It holds the friend's account
 * details, whether the viewer follows them, their coin balance, timestamps, and the id of the
 * friendship record joining the two. Two helpers choose a display name, falling back from remark
 * to nickname to user name.
 */
package com.solneto.xbqcore.net.dw.vo;

import java.io.Serializable;
import java.sql.Timestamp;

import unnamed.AppUtils;

public class FriendVO implements Serializable {
    /**
     * The friend's own id, separate from friendshipId, which identifies the relationship record
     * rather than the user.
     */
    private long id;

    private String userName;

    private String email;
    private String phone;
    private String nickName;
    private String friendRemark;

    /**
     * 我是否关注他了
     */
    private boolean followed;
    private int goldCoin;
    private Timestamp createTime;
    private Timestamp lastLoginTime;

    /**
     * 我与朋友之间 关系表id
     */
    private long friendshipId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public Timestamp getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Timestamp lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public long getFriendshipId() {
        return friendshipId;
    }

    public void setFriendshipId(long friendshipId) {
        this.friendshipId = friendshipId;
    }

    /**
     * The first non-empty value wins: remark, then nickname, then user name. For example, if the
     * remark is empty and the nickname is "Ann", the result is "Ann".
     */
    public String getDisplayName() {
        if (!AppUtils.isEmpty(friendRemark)) {
            return friendRemark;
        } else if (!AppUtils.isEmpty(nickName)) {
            return nickName;
        }
        return userName;
    }
    /**
     * Follows the same order but adds the user name in parentheses. For example, remark "Bob" with
     * user name "bob01" gives "Bob(bob01)". When both the remark and the nickname are empty, the
     * bare user name is returned without parentheses.
     */
    public String getDisplayNameWithPhone() {
        if (!AppUtils.isEmpty(friendRemark)) {
            return friendRemark + "(" +userName +")" ;
        } else if (!AppUtils.isEmpty(nickName)) {
            return nickName + "(" +userName +")" ;
        }
        return userName;
    }

}
