/*
 * Holds five phrase lists filled from a reply. The class offers getters only for the lists and for
 * each phrase's id, user_id and content, so only choose can be changed through its methods.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The chat phrase lists of the logged-in user, grouped as the site returns them: everyday chat
 * phrases, greetings and auto-replies, each for the person and the company side. Any list is null
 * when the payload omits it.
 */
public class IMChatPhraseBean {

    private List<ChatPhraseBean> USER_CHAT;
    private List<ChatPhraseBean> COMPANY_CHAT;
    private List<ChatPhraseBean> USER_GREET;
    private List<ChatPhraseBean> COMPANY_GREET;
    private List<ChatPhraseBean> AUTO_REPLY;

    /**
     * Each getter returns the stored list itself, so edits made through the returned list change
     * this object.
     */
    public List<ChatPhraseBean> getUSER_CHAT() {
        return USER_CHAT;
    }

    public List<ChatPhraseBean> getCOMPANY_CHAT() {
        return COMPANY_CHAT;
    }

    public List<ChatPhraseBean> getUSER_GREET() {
        return USER_GREET;
    }

    public List<ChatPhraseBean> getCOMPANY_GREET() {
        return COMPANY_GREET;
    }

    public List<ChatPhraseBean> getAUTO_REPLY() {
        return AUTO_REPLY;
    }

    /**
     * One phrase. user_id is 0 for the site's built-in phrases and the owner's id for the user's
     * own; choose marks a greeting or auto-reply the user picked.
     */
    public static class ChatPhraseBean {

        private int id;
        /**
         * An int, so an unset owner also reads as 0, the same value used for a built-in phrase.
         */
        private int user_id;
        private String content;
        private boolean choose;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * The only setter in the file; it lets a greeting or auto-reply be marked or unmarked on
         * the local object without touching its other fields.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
