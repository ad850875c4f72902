/*
 * Holds the code and message of a result that has no other payload. Both fields start at 0 and
 * null, so a code that was never set cannot be told apart from a reply whose code is 0.
 */
package com.zendetor.job.bean;

/**
 * A bare result with a status code and a message; code 533 on a job re-release means the job has to
 * be edited before it can go out again.
 */
public class BaseMessageBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
