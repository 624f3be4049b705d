/*
 * Adds a uid and a phone number, both starting null, to the status fields inherited from BBObject.
 */
package com.galraro.comm.model;

public class UserInfo extends BBObject {
    private String uid;
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUid() {
        return uid;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
