/*
 * Collects a stack trace for a named thread and reports it when it contains a keyword from a
 * loaded config list, or whenever the matched-only flag is off. nativeInitInfo must run first. It
 * fills the shared delegate's fields, and nativeMsgProcessor reads them back. The report path
 * loads and parses the config list, builds the stack text, picks the first config with a keyword
 * in that text, and adds stacks from threads with known names. It then sends one JSON payload
 * through j5.c.
 */
package com.autonavi.amap.mapcore;

import android.content.Context;
import android.text.TextUtils;

import f.a.a.a.a.b4;
import f.a.a.a.a.i5;
import f.a.a.a.a.j5;
import f.a.a.a.a.l4;
import f.a.a.a.a.m5;
import f.a.a.a.a.n5;
import f.a.a.a.a.o5;
import f.a.a.a.a.p5;
import f.b.a.a.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgProcessor {
    /**
     * Shared state between the two static methods: nativeInitInfo sets a (application context), b
     * (the config built at init) and c (the matched-only flag), and nativeMsgProcessor reads a, b,
     * c and d back.
     */
    private static m5 mDelegate = new m5();

    public static native int nativeInit(Context context);

    public static void nativeInitInfo(Context context, boolean matchedOnly, String name, String version, String channel, String[] keywords) {
        m5 crashDelegate = mDelegate;
        Objects.requireNonNull(crashDelegate);
        try {
            // name is passed as both the first and the third constructor argument; keywords and
            // channel are applied before b() builds the config.
            l4.a_2 crashConfigBuilder = new l4.a_2(name, version, name);
            crashConfigBuilder.a(keywords);
            crashConfigBuilder.b = channel;

            l4 build = crashConfigBuilder.b();
            // With a null context the delegate keeps whatever it held before, so a later report
            // runs with those old fields.
            if (context != null) {
                crashDelegate.a = context.getApplicationContext();
                crashDelegate.b = build;
                crashDelegate.c = matchedOnly;
                crashDelegate.d.b(crashDelegate.a, build);
            }
        } catch (b4 ignored) {
        }
        // Runs even when building threw b4 or the context was null, so native setup does not
        // depend on the Java-side config.
        nativeInit(context);
    }

    /**
     * Called with a message and an optional thread name; returns nothing and swallows JSON and
     * reporting failures.
     */
    public static void nativeMsgProcessor(String message, String threadName) {
        ArrayList arrayList;
        m5 crashDelegate = mDelegate;
        p5 configLoader = crashDelegate.d;
        Context context = crashDelegate.a;
        // The stored string for key "rbck" is expected to be a JSON array of config objects;
        // anything else takes the JSONException branch below.
        String string = o5.a(context, configLoader.a, "rbck");
        l4 matched = null;

        try {
            JSONArray configArray = new JSONArray(string);
            int index = 0;
            if (configArray.length() == 0) {
                arrayList = new ArrayList();
            } else {
                arrayList = new ArrayList();
                while (index < configArray.length()) {
                    l4 crashConfig = null;
                    try {
                        // Entries that throw or make p5.a return null are skipped, so the list can
                        // hold fewer configs than the array has entries.
                        crashConfig = p5.a(configArray.getJSONObject(index));
                    } catch (JSONException ignored) {
                    }
                    if (crashConfig != null) {
                        arrayList.add(crashConfig);
                    }
                    index++;
                }
            }
        } catch (JSONException e) {
            // An unparseable string gives an empty list, so no config can match and only the
            // default path can report.
            arrayList = new ArrayList();
        }

        Context context2 = crashDelegate.a;
        boolean matchedOnly = crashDelegate.c;
        l4 defaultConfig = crashDelegate.b;
        String stack = "";
        // stack ends up "" when threadName is null, null when no thread name matches, and the
        // joined frames otherwise.
        if (threadName != null) {
            // only the first thread whose name matches is used
            Thread matchedThread = null;
            Iterator<Thread> it = Thread.getAllStackTraces().keySet().iterator();
            while (it.hasNext()) {
                Thread thread = it.next();
                // The match works in either direction. For example, a thread named "GLThread"
                // matches a requested "GLThread 7", because the request contains the name. Threads
                // with empty names are skipped.
                if (thread != null && !TextUtils.isEmpty(thread.getName()) && (threadName.contains(thread.getName()) || thread.getName().contains(threadName))) {
                    matchedThread = thread;
                    break;
                }
            }
            if (matchedThread == null) {
                stack = null;
            } else {
                StackTraceElement[] stackTrace = matchedThread.getStackTrace();
                if (stackTrace != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        // Each frame becomes "at <frame><br />", so the keyword search below runs
                        // over this HTML-joined text.
                        stringBuffer.append("at ");
                        stringBuffer.append(stackTraceElement);
                        stringBuffer.append("<br />");
                    }
                    stack = stringBuffer.toString();
                }
            }
        }

        // An empty or null stack skips the search and leaves matched null.
        if (!TextUtils.isEmpty(stack)) {
            search:
            for (int configIndex = 0; configIndex < arrayList.size(); configIndex++) {
                l4 candidate = (l4) arrayList.get(configIndex);
                if (candidate != null) {
                    String[] keywords = candidate.d();
                    for (int keywordIndex = 0; keywordIndex < keywords.length; keywordIndex++) {
                        if (!TextUtils.isEmpty(keywords[keywordIndex]) && stack.contains(keywords[keywordIndex])) {
                            matched = candidate;
                            break search;
                        }
                    }
                }
            }
        }

        // Reports when the flag is off, or when it is on and a config matched; with the flag on
        // and no match, nothing is sent.
        if (!matchedOnly || matched != null) {
            String stackStr = a_2.l(message, "<br />", stack);
            if (threadName == null) {
                threadName = "";
            }
            Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();
            String[] strArr = {"AMapPboRenderThread", "GLThread", "AMapGlRenderThread", "AMapThreadUtil", "GNaviMap", "main"};
            JSONArray backStacks = new JSONArray();
            while (threads.hasNext()) {
                Thread thread = threads.next();
                // Exact name equality excludes the reported thread here, while the earlier lookup
                // used containment.
                if (!(thread == null || threadName.equals(thread.getName()))) {
                    for (int index = 0; index < 6; index++) {
                        String pattern = strArr[index];
                        String name = thread.getName();
                        boolean nameMatches = !TextUtils.isEmpty(pattern) && !TextUtils.isEmpty(name) && (pattern.contains(name) || name.contains(pattern));
                        // A thread whose name relates to several of the six patterns is appended
                        // once per matching pattern.
                        if (nameMatches && n5.a(thread) != null) {
                            backStacks.put(n5.a(thread));
                        }
                    }
                }
            }
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("crashStack", stackStr);
                jSONObject.put("backStacks", backStacks);
            } catch (Throwable ignored) {
            }

            String json = jSONObject.toString();
            if (!TextUtils.isEmpty(json)) {
                try {
                    // With no match, the report uses the init-time config, flag 1 and
                    // "NATIVE_APP_CRASH_CLS_NAME". With a match, it uses the matched config, flag
                    // 0 and "NATIVE_CRASH_CLS_NAME".
                    if (!matchedOnly && matched == null) {
                        // reading the field makes sure i5 is initialized before reporting
                        ExecutorService executor = i5.d;
                        j5.c(context2, defaultConfig, json, 1, "NATIVE_APP_CRASH_CLS_NAME", "NATIVE_CRASH_MHD_NAME");
                    } else {
                        ExecutorService executor = i5.d;
                        j5.c(context2, matched, json, 0, "NATIVE_CRASH_CLS_NAME", "NATIVE_CRASH_MHD_NAME");
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
