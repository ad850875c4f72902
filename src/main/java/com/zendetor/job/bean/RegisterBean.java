/*
 * Holds the id, token and user name of a new account as plain fields with no checks; the int id
 * reads 0 and the strings null until set.
 */
package com.zendetor.job.bean;

/**
 * The account created by a registration.
 */
public class RegisterBean {

    private int id;
    private String token;
    private String username;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
