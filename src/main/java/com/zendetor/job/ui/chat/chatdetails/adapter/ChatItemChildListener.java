package com.zendetor.job.ui.chat.chatdetails.adapter;

import android.view.View;

import com.zendetor.job.bean.IMChatConvBean;

/**
 * Taps and long presses on the rows of the chat list, handed from the list to the chat screen.
 * The card callbacks get the card's message content (null for a tap on the other side's avatar)
 * and the row position.
 */
public interface ChatItemChildListener {
    /** "Send resume" on a resume request card. */
    void onReceiveResumeSendListener(IMChatConvBean convBean, int position);

    /** "Accept" on an interview invitation card. */
    void onReceiveInvitationListener(IMChatConvBean convBean, int position);

    /** A job card: open the job. */
    void onSkipJobDetailsListener(IMChatConvBean convBean, int position);

    /** A resume card, or the job seeker's avatar: open the resume. */
    void onSkipResumeDetailsListener(IMChatConvBean convBean, int position);

    /** The company's avatar: open the company. */
    void onSkipCompanyDetailsListener(IMChatConvBean convBean, int position);

    /** A location card: open the map. */
    void onSkipLocationDetailListener(IMChatConvBean convBean, int position);

    /** A long press on a text message; true when it was handled. */
    boolean onTextLongClickListener(View view, int position);

    /** A long press on a location message; true when it was handled. */
    boolean onLocationLongClickListener(View view, int position);
}
