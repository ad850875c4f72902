package com.zendetor.job.bean;

/**
 * Reply to a "should this prompt be shown" check. It is the same payload as CheckShowTransport and
 * extends it, so a CheckShowBean can be used wherever a CheckShowTransport is expected.
 */
public class CheckShowBean extends CheckShowTransport {
}
