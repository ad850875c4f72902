/*
 * Holds a video call's room id as a string, which is null until set.
 */
package com.zendetor.job.bean;

/**
 * The room of a video call.
 */
public class VideoCallRoomBean {

    private String room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
