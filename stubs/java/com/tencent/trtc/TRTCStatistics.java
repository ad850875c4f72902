/*
 * Stand-in for the real-time video SDK's call statistics (com.tencent.trtc.TRTCStatistics). No
 * media flows here, so the stand-in never reports statistics; the type exists for listeners that
 * override onStatistics.
 */
package com.tencent.trtc;

/** Network and CPU figures of a call. */
public class TRTCStatistics {

    /**
     * Unlike the SDK's class, no per-stream local or remote statistics lists are kept.
     */
    public int appCpu;
    public int systemCpu;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public long sendBytes;
    public long receiveBytes;
}
