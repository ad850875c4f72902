/*
 * Holds the server's answer after an interview invitation is sent, as plain fields with no parsing
 * or checks.
 */
package com.zendetor.job.bean;

/**
 * Reply to sending an interview invitation: the invitation's id, the job (info_id), date-time text,
 * address, remark, and type ("online" for a video interview).
 */
public class InterviewBean {

    private int id;
    /**
     * The job's id, separate from id, which identifies the invitation itself; both read 0 when
     * unset.
     */
    private int info_id;
    /**
     * Kept as text, not a date type.
     */
    private String date;
    private String address;
    private String remark;
    /**
     * Null when unset, so compare as "online".equals(type) to avoid a null dereference.
     */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
