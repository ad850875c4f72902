/*
 * Coordinates the chat input row so that the keyboard and the two bottom panels replace each
 * other. Clicks on the add and often buttons, and touches on the edit box, all end in togglePanel
 * or hideBottomLayout, which switch visibility and open or close the keyboard. When the keyboard
 * is involved, the content layout is pinned to its current pixel height, and one shared runnable
 * writes the declared height and weight back 200 ms later. The views are plain fields filled by
 * the bind calls, and the methods outside the bind calls check for views that were never bound.
 */
package com.zendetor.job.ui.chat.chatdetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Manages the input area of the chat screen: the edit box, the soft keyboard and the bottom
 * container that holds two panels, the "add" panel (more functions) and the quick phrase panel.
 * <p>
 * Only one of keyboard, add panel and phrase panel is open at a time. Pressing a panel button
 * opens that panel and closes the other one and the keyboard; pressing it again closes the panel
 * and brings the keyboard back. While switching between keyboard and panel the height of the
 * content (message list) layout is held fixed for a moment so the list does not jump.
 * <p>
 * Build it with {@link #with(Activity)} and chain the {@code bind...} methods.
 */
public class ChatUiHelper {

    /** How long the content height stays locked while the keyboard opens or closes, in ms. */
    private static final long UNLOCK_DELAY_MS = 200L;

    /**
     * Kept for hideSoftInput's fallbacks, which need the current focus or the decor view when no
     * edit box is bound.
     */
    private final Activity mActivity;
    private final InputMethodManager mInputManager;

    /**
     * The view whose layout params are pinned and restored. If it stays null, height locking does
     * nothing.
     */
    private View mContentLayout;
    private EditText mEditText;
    private ViewGroup mBottomLayout;
    private View mAddLayout;
    private View mPhraseLayout;
    private View mAddButton;
    private View mOftenButton;

    /** Height and weight of the content layout as declared, restored after a lock. */
    private int mContentHeight;
    private float mContentWeight;

    /**
     * One runnable instance, so removeCallbacks can cancel a pending unlock; a new lambda per call
     * could never be matched and removed.
     */
    private final Runnable mUnlockContentRunnable = this::unlockContentHeight;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Creates a helper for the given screen. The window is set to resize with the keyboard and
     * to start with the keyboard hidden.
     */
    public static ChatUiHelper with(Activity activity) {
        ChatUiHelper helper = new ChatUiHelper(activity);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which changes the content
        // layout's height and is the reason for the lock. STATE_HIDDEN keeps the keyboard closed
        // when the screen first appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return helper;
    }

    /** The layout above the input row (message list) whose height is held while switching. */
    public ChatUiHelper bindContentLayout(View contentLayout) {
        // Call this once the view has layout params and before any panel switch. The values read
        // here are what every unlock writes back, even if the params are changed elsewhere later.
        mContentLayout = contentLayout;
        ViewGroup.LayoutParams lp = contentLayout.getLayoutParams();
        if (lp != null) {
            // Example: a list declared with height 0 and weight 1 stores 0 and 1.0; a MATCH_PARENT
            // height stores -1.
            mContentHeight = lp.height;
            if (lp instanceof LinearLayout.LayoutParams) {
                // Only LinearLayout params carry a weight. For other parents the stored weight
                // stays 0, and unlock never writes it.
                mContentWeight = ((LinearLayout.LayoutParams) lp).weight;
            }
        }
        return this;
    }

    /** The edit box. Touching it while a bottom panel is open closes the panel for the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        mEditText.setOnTouchListener((v, event) -> {
            // This acts only on ACTION_UP and only while a panel is open. A tap with the keyboard
            // already up changes nothing here.
            if (event.getAction() == MotionEvent.ACTION_UP && isBottomLayoutShown()) {
                lockContentHeight();
                hideBottomLayout(true);
                unlockContentHeightDelayed();
            }
            // False leaves the touch to the EditText itself, which still places the cursor and
            // takes focus.
            return false;
        });
        return this;
    }

    /** The container below the input row that holds the add and phrase panels. */
    public ChatUiHelper bindBottomLayout(ViewGroup bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    /** The panel opened by the add button. */
    public ChatUiHelper bindAddLayout(View addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    /** The quick phrase panel opened by the often button. */
    public ChatUiHelper bindPhraseLayout(View phraseLayout) {
        mPhraseLayout = phraseLayout;
        return this;
    }

    /** The button that toggles the add panel. */
    public ChatUiHelper bindToAddButton(View addButton) {
        mAddButton = addButton;
        // The lambda reads the panel fields at click time, so the panels may be bound before or
        // after this button.
        mAddButton.setOnClickListener(v -> togglePanel(mAddLayout, mPhraseLayout));
        return this;
    }

    /** The button that toggles the quick phrase panel. */
    public ChatUiHelper bindToOftenButton(View oftenButton) {
        mOftenButton = oftenButton;
        mOftenButton.setOnClickListener(v -> togglePanel(mPhraseLayout, mAddLayout));
        return this;
    }

    /**
     * Opens {@code panel} and closes {@code other} and the keyboard, or, if {@code panel} is
     * already open, closes it and opens the keyboard.
     */
    private void togglePanel(View panel, View other) {
        // An unbound panel makes its button do nothing.
        if (panel == null) {
            return;
        }
        // First case, this panel is already open: it is closed and handed over to the keyboard
        // while the height is pinned.
        if (isBottomLayoutShown() && isShown(panel)) {
            lockContentHeight();
            hideBottomLayout(true);
            unlockContentHeightDelayed();
            return;
        }
        if (isBottomLayoutShown() || !isSoftInputShown()) {
            // Only the panel changes (or nothing covers the screen yet): no height jump to hide.
            showBottomLayout(panel, other);
        } else {
            // Keyboard up: opening the panel closes the keyboard, so the list stays pinned until
            // the window has finished resizing.
            lockContentHeight();
            showBottomLayout(panel, other);
            unlockContentHeightDelayed();
        }
    }

    private void showBottomLayout(View panel, View other) {
        // The other panel is hidden first, so the container never shows both panels at once.
        if (other != null) {
            other.setVisibility(View.GONE);
        }
        panel.setVisibility(View.VISIBLE);
        if (mBottomLayout != null) {
            mBottomLayout.setVisibility(View.VISIBLE);
        }
        // This runs on every opening, including a swap where the keyboard was already closed.
        hideSoftInput();
    }

    /**
     * Closes the bottom panels, if any is open.
     *
     * @param showSoftInput whether to focus the edit box and open the keyboard afterwards
     */
    public void hideBottomLayout(boolean showSoftInput) {
        // Visibility changes only while a panel shows, but the keyboard request below runs either
        // way.
        if (isBottomLayoutShown()) {
            if (mAddLayout != null) {
                mAddLayout.setVisibility(View.GONE);
            }
            if (mPhraseLayout != null) {
                mPhraseLayout.setVisibility(View.GONE);
            }
            if (mBottomLayout != null) {
                mBottomLayout.setVisibility(View.GONE);
            }
        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    /** Whether the bottom container shows one of its panels. */
    public boolean isBottomLayoutShown() {
        // A bound but hidden container counts as closed even if a panel inside is still marked
        // visible. With no container bound, the panels alone decide.
        if (mBottomLayout != null && mBottomLayout.getVisibility() != View.VISIBLE) {
            return false;
        }
        return isShown(mAddLayout) || isShown(mPhraseLayout);
    }

    /** Gives the edit box focus (without opening the keyboard). */
    public void edtRequestFocus() {
        if (mEditText != null) {
            mEditText.requestFocus();
        }
    }

    /** Focuses the edit box and opens the soft keyboard on it. */
    public void showSoftInput() {
        if (mEditText == null || mInputManager == null) {
            return;
        }
        mEditText.requestFocus();
        // Posted so it also works while the view is being attached or laid out.
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT));
    }

    /** Closes the soft keyboard. */
    public void hideSoftInput() {
        if (mInputManager == null) {
            return;
        }
        // Any view in the window supplies the token the IME needs: the edit box first, then the
        // focused view, then the decor view.
        View target = mEditText;
        if (target == null) {
            target = mActivity.getCurrentFocus();
        }
        if (target == null) {
            target = mActivity.getWindow().getDecorView();
        }
        // With flags 0 the keyboard is closed even if the user opened it explicitly.
        mInputManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /** Whether the keyboard is probably open: the edit box is focused and the IME is active on it. */
    public boolean isSoftInputShown() {
        // This is false whenever a panel shows, so togglePanel treats an open panel as a closed
        // keyboard.
        return mEditText != null && mInputManager != null && mEditText.hasFocus()
                && mInputManager.isActive(mEditText) && !isBottomLayoutShown();
    }

    /** Holds the content layout at its current height. */
    private void lockContentHeight() {
        // Skipped before the first layout, while the height is still 0; pinning then would shrink
        // the list to nothing.
        if (mContentLayout == null || mContentLayout.getHeight() <= 0) {
            return;
        }
        // Cancels an unlock still pending from an earlier switch, so a quick second tap cannot
        // release this new lock early.
        mContentLayout.removeCallbacks(mUnlockContentRunnable);
        ViewGroup.LayoutParams lp = mContentLayout.getLayoutParams();
        // Example: a list 1200 px tall gets height 1200, so the window can resize under it without
        // the list changing.
        lp.height = mContentLayout.getHeight();
        // Weight becomes 0 because a weighted LinearLayout child would still be resized despite
        // its fixed height.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = 0f;
        }
        mContentLayout.setLayoutParams(lp);
    }

    /** Restores the declared height of the content layout once the keyboard has settled. */
    private void unlockContentHeightDelayed() {
        if (mContentLayout != null) {
            mContentLayout.removeCallbacks(mUnlockContentRunnable);
            // Continuing the example, after 200 ms the 1200 px pin gives way to the stored height
            // 0 and weight 1.
            mContentLayout.postDelayed(mUnlockContentRunnable, UNLOCK_DELAY_MS);
        }
    }

    private void unlockContentHeight() {
        if (mContentLayout == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mContentLayout.getLayoutParams();
        // Writes back what bindContentLayout read, not what the params held just before the lock.
        lp.height = mContentHeight;
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = mContentWeight;
        }
        mContentLayout.setLayoutParams(lp);
    }

    private static boolean isShown(View view) {
        // Null counts as not shown, and INVISIBLE counts as hidden just like GONE.
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
