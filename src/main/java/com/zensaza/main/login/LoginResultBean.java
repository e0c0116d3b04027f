/*
 * Response body of the login request: a token, a new-user flag and nested invite-check data, each
 * with a plain getter and setter. @Keep protects the class and its members from removal or
 * renaming when the code is shrunk. LoginPresenter reads only the token.
 */
package com.zensaza.main.login;

import androidx.annotation.Keep;

@Keep
public class LoginResultBean {

    private CheckInviteResponse checkInviteResponse;
    private int isNewUser;
    private String token;

    public CheckInviteResponse getCheckInviteResponse() {
        return checkInviteResponse;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public String getToken() {
        return token;
    }

    public void setCheckInviteResponse(CheckInviteResponse checkInviteResponse) {
        this.checkInviteResponse = checkInviteResponse;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Nested invite result holding a message, a status and a count. The code here gives no meaning
     * to the status or count values.
     */
    public static class CheckInviteResponse {

        private String message;
        private int inviteStatus;
        private int inviteCount;


        public void setMessage(String message) {
            this.message = message;
        }

        public void setInviteStatus(int inviteStatus) {
            this.inviteStatus = inviteStatus;
        }

        public void setInviteCount(int inviteCount) {
            this.inviteCount = inviteCount;
        }

        public String getMessage() {
            return message;
        }

        public int getInviteCount() {
            return inviteCount;
        }

        public int getInviteStatus() {
            return inviteStatus;
        }
    }


    /**
     * An explicit no-argument constructor, kept alongside the two-argument one.
     */
    public LoginResultBean() {
    }

    public LoginResultBean(int isNewUser, String token) {
        this.isNewUser = isNewUser;
        this.token = token;
    }
}
