/*
 * Holds one permission reply as an int code and a text. The class does not map codes to meanings,
 * so any other code is stored unchanged and reads as 0 when unset.
 */
package com.zendetor.job.bean;

/**
 * Whether the user may chat with the other side: code 200 chatting, 500 greeting only, 501 no
 * purchase rights, 5001 company certification needed, 5002 resume cannot be sent; reason is the
 * text to show.
 */
public class IMChatConvRoleBean {

    private int code;
    private String reason;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
