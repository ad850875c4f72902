/*
 * A mutable holder for the reply envelope, with a getter and a setter for each key, so that a
 * parser can fill it and the converter can add its own error fields.
 */
package com.zendetor.job.base;

/**
 * The site's reply envelope: code, message and data, named as the reply's keys. errorCode and
 * errorMsg never come from the site; the response converter sets them when it turns a reply into
 * an error of its own (code 202500).
 */
public class ResponModel<T> {

    /**
     * Kept as text, so compare it as a string.
     */
    private String code;
    private String message;
    /**
     * Null when the reply carries no data key.
     */
    private T data;
    private String errorCode;
    private String errorMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
