/*
 * Stand-in for the one-key login SDK's auth-page look (com.chuanglan.shanyan_sdk.tool): a plain
 * value holding what the app sets through the Builder. With one-key login not available here
 * (see OneKeyLoginManager) no auth page is drawn from it.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShanYanUIConfig {

    public final Drawable authBgImg;
    public final Drawable navReturnImg;
    public final int navReturnBtnWidth;
    public final int navReturnBtnHeight;
    public final int navReturnBtnOffsetX;
    public final String navText;
    public final boolean logoHidden;
    public final int numberColor;
    public final int numberSize;
    public final boolean numberBold;
    public final int numFieldOffsetY;
    public final boolean sloganHidden;
    public final String logBtnText;
    public final int logBtnTextSize;
    public final boolean logBtnTextBold;
    public final Drawable logBtnImg;
    public final int logBtnOffsetY;
    public final int logBtnHeight;
    public final int logBtnWidth;
    public final boolean privacyState;
    public final Drawable checkedImg;
    public final Drawable uncheckedImg;
    public final int privacyTextSize;
    public final boolean operatorPrivacyAtLast;
    public final int privacyBaseColor;
    public final int privacyLinkColor;
    public final String privacyOneName;
    public final String privacyOneUrl;
    public final String privacyTwoName;
    public final String privacyTwoUrl;
    public final String privacyTextBefore;
    public final String privacyTextAnd1;
    public final String privacyTextAnd2;
    public final String privacyTextAnd3;
    public final String privacyTextAfter;
    public final int checkBoxOffsetX;
    public final int checkBoxOffsetY;
    public final int privacyOffsetBottomY;
    /** The app's own views laid over the auth page, in the order added. */
    public final List<CustomView> customViews;

    private ShanYanUIConfig(Builder b) {
        authBgImg = b.authBgImg;
        navReturnImg = b.navReturnImg;
        navReturnBtnWidth = b.navReturnBtnWidth;
        navReturnBtnHeight = b.navReturnBtnHeight;
        navReturnBtnOffsetX = b.navReturnBtnOffsetX;
        navText = b.navText;
        logoHidden = b.logoHidden;
        numberColor = b.numberColor;
        numberSize = b.numberSize;
        numberBold = b.numberBold;
        numFieldOffsetY = b.numFieldOffsetY;
        sloganHidden = b.sloganHidden;
        logBtnText = b.logBtnText;
        logBtnTextSize = b.logBtnTextSize;
        logBtnTextBold = b.logBtnTextBold;
        logBtnImg = b.logBtnImg;
        logBtnOffsetY = b.logBtnOffsetY;
        logBtnHeight = b.logBtnHeight;
        logBtnWidth = b.logBtnWidth;
        privacyState = b.privacyState;
        checkedImg = b.checkedImg;
        uncheckedImg = b.uncheckedImg;
        privacyTextSize = b.privacyTextSize;
        operatorPrivacyAtLast = b.operatorPrivacyAtLast;
        privacyBaseColor = b.privacyBaseColor;
        privacyLinkColor = b.privacyLinkColor;
        privacyOneName = b.privacyOneName;
        privacyOneUrl = b.privacyOneUrl;
        privacyTwoName = b.privacyTwoName;
        privacyTwoUrl = b.privacyTwoUrl;
        privacyTextBefore = b.privacyTextBefore;
        privacyTextAnd1 = b.privacyTextAnd1;
        privacyTextAnd2 = b.privacyTextAnd2;
        privacyTextAnd3 = b.privacyTextAnd3;
        privacyTextAfter = b.privacyTextAfter;
        checkBoxOffsetX = b.checkBoxOffsetX;
        checkBoxOffsetY = b.checkBoxOffsetY;
        privacyOffsetBottomY = b.privacyOffsetBottomY;
        customViews = Collections.unmodifiableList(new ArrayList<>(b.customViews));
    }

    /** One view added with Builder.addCustomView. */
    public static final class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final boolean onNavigationBar;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean onNavigationBar,
                   ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.onNavigationBar = onNavigationBar;
            this.listener = listener;
        }
    }

    public static class Builder {
        private Drawable authBgImg;
        private Drawable navReturnImg;
        private int navReturnBtnWidth;
        private int navReturnBtnHeight;
        private int navReturnBtnOffsetX;
        private String navText;
        private boolean logoHidden;
        private int numberColor;
        private int numberSize;
        private boolean numberBold;
        private int numFieldOffsetY;
        private boolean sloganHidden;
        private String logBtnText;
        private int logBtnTextSize;
        private boolean logBtnTextBold;
        private Drawable logBtnImg;
        private int logBtnOffsetY;
        private int logBtnHeight;
        private int logBtnWidth;
        private boolean privacyState;
        private Drawable checkedImg;
        private Drawable uncheckedImg;
        private int privacyTextSize;
        private boolean operatorPrivacyAtLast;
        private int privacyBaseColor;
        private int privacyLinkColor;
        private String privacyOneName;
        private String privacyOneUrl;
        private String privacyTwoName;
        private String privacyTwoUrl;
        private String privacyTextBefore;
        private String privacyTextAnd1;
        private String privacyTextAnd2;
        private String privacyTextAnd3;
        private String privacyTextAfter;
        private int checkBoxOffsetX;
        private int checkBoxOffsetY;
        private int privacyOffsetBottomY;
        private final List<CustomView> customViews = new ArrayList<>();

        public Builder setAuthBGImgPath(Drawable authBgImg) {
            this.authBgImg = authBgImg;
            return this;
        }

        public Builder setNavReturnImgPath(Drawable navReturnImg) {
            this.navReturnImg = navReturnImg;
            return this;
        }

        public Builder setNavReturnBtnWidth(int navReturnBtnWidth) {
            this.navReturnBtnWidth = navReturnBtnWidth;
            return this;
        }

        public Builder setNavReturnBtnHeight(int navReturnBtnHeight) {
            this.navReturnBtnHeight = navReturnBtnHeight;
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int navReturnBtnOffsetX) {
            this.navReturnBtnOffsetX = navReturnBtnOffsetX;
            return this;
        }

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogoHidden(boolean logoHidden) {
            this.logoHidden = logoHidden;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            this.numberColor = numberColor;
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            this.numberSize = numberSize;
            return this;
        }

        public Builder setNumberBold(boolean numberBold) {
            this.numberBold = numberBold;
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            this.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setSloganHidden(boolean sloganHidden) {
            this.sloganHidden = sloganHidden;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            this.logBtnTextSize = logBtnTextSize;
            return this;
        }

        public Builder setLogBtnTextBold(boolean logBtnTextBold) {
            this.logBtnTextBold = logBtnTextBold;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable logBtnImg) {
            this.logBtnImg = logBtnImg;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            this.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            this.logBtnHeight = logBtnHeight;
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            this.logBtnWidth = logBtnWidth;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public Builder setCheckedImgPath(Drawable checkedImg) {
            this.checkedImg = checkedImg;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable uncheckedImg) {
            this.uncheckedImg = uncheckedImg;
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            this.privacyTextSize = privacyTextSize;
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean operatorPrivacyAtLast) {
            this.operatorPrivacyAtLast = operatorPrivacyAtLast;
            return this;
        }

        public Builder setAppPrivacyColor(int privacyBaseColor, int privacyLinkColor) {
            this.privacyBaseColor = privacyBaseColor;
            this.privacyLinkColor = privacyLinkColor;
            return this;
        }

        public Builder setAppPrivacyOne(String privacyOneName, String privacyOneUrl) {
            this.privacyOneName = privacyOneName;
            this.privacyOneUrl = privacyOneUrl;
            return this;
        }

        public Builder setAppPrivacyTwo(String privacyTwoName, String privacyTwoUrl) {
            this.privacyTwoName = privacyTwoName;
            this.privacyTwoUrl = privacyTwoUrl;
            return this;
        }

        public Builder setPrivacyText(String privacyTextBefore, String privacyTextAnd1, String privacyTextAnd2, String privacyTextAnd3, String privacyTextAfter) {
            this.privacyTextBefore = privacyTextBefore;
            this.privacyTextAnd1 = privacyTextAnd1;
            this.privacyTextAnd2 = privacyTextAnd2;
            this.privacyTextAnd3 = privacyTextAnd3;
            this.privacyTextAfter = privacyTextAfter;
            return this;
        }

        public Builder setcheckBoxOffsetXY(int checkBoxOffsetX, int checkBoxOffsetY) {
            this.checkBoxOffsetX = checkBoxOffsetX;
            this.checkBoxOffsetY = checkBoxOffsetY;
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int privacyOffsetBottomY) {
            this.privacyOffsetBottomY = privacyOffsetBottomY;
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean onNavigationBar,
                                     ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishOnClick, onNavigationBar, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
