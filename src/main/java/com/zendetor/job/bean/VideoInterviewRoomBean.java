/*
 * Holds a video interview room's status code, the creator's IM id and trtc_room_id as an int.
 */
package com.zendetor.job.bean;

/**
 * A video interview room and its state.
 */
public class VideoInterviewRoomBean {

    /** 0 or 12: open; 11: ended. */
    private int status;
    /** IM user id of the creator. */
    private String creator_im;
    private int trtc_room_id;

    /**
     * Returns the raw code. Following the field note, both 0 and 12 mean open, so an open test
     * checks both; a status that was never set also reads 0 and so counts as open.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreator_im() {
        return creator_im;
    }

    public void setCreator_im(String creator_im) {
        this.creator_im = creator_im;
    }

    public int getTrtc_room_id() {
        return trtc_room_id;
    }

    public void setTrtc_room_id(int trtc_room_id) {
        this.trtc_room_id = trtc_room_id;
    }
}
