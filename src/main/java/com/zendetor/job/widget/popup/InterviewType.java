/*
 * Two interview kinds, named in lowercase exactly as declared.
 */
package com.zendetor.job.widget.popup;

/**
 * The kind of interview a company invites to: on site or by video call.
 */
public enum InterviewType {
    offline, video
}
