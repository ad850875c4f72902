/*
 * Base listener for subclasses to extend with onStateChanged. Attached to an AppBarLayout, it
 * receives every offset change and keeps mCurrentState, so repeats of the same state are filtered
 * out.
 */
package com.zendetor.job.ui.my.company.moneymanage;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns the app bar's scroll offset into three states (fully expanded, fully collapsed, in
 * between) and reports each change of state once to {@link #onStateChanged}.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /** Where the app bar stands. */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The initial IDLE means a bar first seen part-way scrolled reports nothing, while one first
     * seen at offset 0 reports EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    /** Called when the app bar reaches a new state. */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
