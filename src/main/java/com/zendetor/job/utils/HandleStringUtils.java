/*
 * Builds the location prefix for the two job item types. Each overload reads its item's region and
 * trading area, turns the region into a name through SystemConst.getResumeRegionName, and hands
 * both to join, which decides where the separator goes.
 */
package com.zendetor.job.utils;

import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ImmediateJobBean;
import com.zendetor.job.bean.JobBean;

/**
 * The start of a job row's info line: the region name, then "·" and the business area when there
 * is one ("朝阳区·望京"). Callers append experience and education.
 */
public final class HandleStringUtils {
    private HandleStringUtils() {
    }

    public static String getHandlerString(JobBean.Items item) {
        if (item == null) {
            return "";
        }
        // A missing trading area leaves only the region name.
        String area = item.getTrading_area() != null ? item.getTrading_area().getName() : null;
        return join(SystemConst.getResumeRegionName(item.getRegion()), area);
    }

    public static String getHandlerString(ImmediateJobBean.Items item) {
        // Immediate jobs keep region and area in a nested JobInfo, so a missing JobInfo gives ""
        // just as a missing item does.
        if (item == null || item.getJobInfo() == null) {
            return "";
        }
        ImmediateJobBean.JobInfo info = item.getJobInfo();
        String area = info.getTrading_area() != null ? info.getTrading_area().getName() : null;
        return join(SystemConst.getResumeRegionName(info.getRegion()), area);
    }

    /**
     * With no area, the result is the region name or "". With no region name, it is the area alone
     * without a leading "·". With both, it is, for example, "朝阳区·望京".
     */
    private static String join(String region, String area) {
        String first = region == null ? "" : region;
        if (TextUtils.isEmpty(area)) {
            return first;
        }
        return TextUtils.isEmpty(first) ? area : first + "·" + area;
    }
}
