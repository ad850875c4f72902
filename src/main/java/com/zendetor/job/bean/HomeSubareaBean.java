/*
 * Holds one category as two int ids and a name, exposed through plain getters and setters. Because
 * it implements LiveEvent, the same object can be sent on the event bus.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * One job category of the home category strip, also posted as an event when it is picked: id is the
 * category group (subarea), catefory_id the category itself.
 */
public class HomeSubareaBean implements LiveEvent {

    private int id;
    /**
     * Both ids are ints, so an id that was never set reads as 0.
     */
    private int catefory_id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatefory_id() {
        return catefory_id;
    }

    public void setCatefory_id(int catefory_id) {
        this.catefory_id = catefory_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
