/*
 * Wraps the configuration bean that SystemConst holds in a SiteConfig, which adds a look-up that
 * rewrites welfare entries using the site's welfare dictionary. The singleton keeps no state;
 * every call to getConfigBean reads SystemConst again.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.ConfigBean;

import java.util.List;

/**
 * Access to the site configuration the app loaded at start (kept by SystemConst).
 */
public final class AppConfig {
    /**
     * Created eagerly with the class; the instance has no fields, so sharing it is only a matter
     * of call style.
     */
    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig get() {
        return INSTANCE;
    }

    /** The current site configuration with its dictionary look-ups. */
    public SiteConfig getConfigBean() {
        // A new wrapper is built on every call around whatever SystemConst holds at that moment,
        // so a reloaded configuration shows up on the next call.
        return new SiteConfig(SystemConst.getConfig());
    }

    /** The site configuration together with the helpers that read the site's dictionaries. */
    public static final class SiteConfig {
        private final ConfigBean bean;

        SiteConfig(ConfigBean bean) {
            this.bean = bean;
        }

        /** The plain configuration bean. */
        public ConfigBean getBean() {
            return bean;
        }

        /**
         * Fills in welfare names: every entry whose value (or code) is a welfare id of the site's
         * dictionary gets that id as its code and the welfare's name as its value. Unknown ids
         * are left as they are.
         */
        public void initWelfareValue(List<CodeValueBean> welfares) {
            // Null or empty input is left alone, so callers may pass lists that have not been
            // loaded yet.
            if (welfares == null || welfares.isEmpty()) {
                return;
            }
            List<CodeValueBean> dictionary = SystemConst.getWelfare(false);
            for (CodeValueBean welfare : welfares) {
                if (welfare == null) {
                    continue;
                }
                // The value is tried first and then the code. For example, an entry with code ""
                // and value "3" is rewritten to code "3" plus the dictionary name for id 3; an
                // entry that already has code "3" and value "Meals" misses on the value and then
                // matches on the code.
                CodeValueBean match = find(dictionary, welfare.getValue());
                if (match == null) {
                    match = find(dictionary, welfare.getCode());
                }
                if (match != null) {
                    welfare.setCode(match.getCode());
                    welfare.setValue(match.getValue());
                }
            }
        }

        /**
         * Linear search by code: the id is trimmed, so " 3 " matches code "3", while the
         * dictionary codes are compared as they are. Returns the first match; a null dictionary,
         * an empty id or no match gives null.
         */
        private static CodeValueBean find(List<CodeValueBean> dictionary, String id) {
            if (dictionary == null || TextUtils.isEmpty(id)) {
                return null;
            }
            for (CodeValueBean entry : dictionary) {
                if (entry != null && id.trim().equals(entry.getCode())) {
                    return entry;
                }
            }
            return null;
        }
    }
}
