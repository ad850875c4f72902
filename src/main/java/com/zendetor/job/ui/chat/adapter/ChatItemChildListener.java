package com.zendetor.job.ui.chat.adapter;

import com.zendetor.job.bean.IMChatConvBean;

/**
 * Taps on the cards inside chat messages, handed from the chat list to the chat screen. Each gets
 * the card's message content and the row position.
 */
public interface ChatItemChildListener {
    /** "Send resume" on a resume request card. */
    void onReceiveResumeSendListener(IMChatConvBean convBean, int position);

    /** "Accept" on an interview invitation card. */
    void onReceiveInvitationListener(IMChatConvBean convBean, int position);

    /** A job card: open the job. */
    void onSkipJobDetailsListener(IMChatConvBean convBean, int position);

    /** A resume card: open the resume. */
    void onSkipResumeDetailsListener(IMChatConvBean convBean, int position);

    /** A location card: open the map. */
    void onSkipLocationDetailListener(IMChatConvBean convBean, int position);
}
