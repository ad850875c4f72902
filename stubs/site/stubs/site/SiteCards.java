// Stand-in for the app's site backend, which can't be had: the forms in which lists show jobs.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Turns the store's job records into the card form the app's job lists read. */
final class SiteCards {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A job posted this many days ago or less is shown as new. */
    private static final int NEW_DAYS = 7;

    private SiteCards() {
    }

    /** "12000-20000元", "12000元以上", or "面议" when both ends are 0. */
    static String salary(JsonObject job) {
        int from = job.get("salary_from").getAsInt();
        int to = job.get("salary_to").getAsInt();
        if (from == 0 && to == 0) {
            return "面议";
        }
        return to == 0 ? from + "元以上" : from + "-" + to + "元";
    }

    /** The name a dictionary of the store gives a code, or "" when it has none. */
    static String dictName(SiteStore store, String dict, String code) {
        JsonObject list = store.dict().getAsJsonObject(dict);
        return list == null || !list.has(code) ? "" : list.get(code).getAsString();
    }

    /** The name of a region code (REGION_LIST_V2), or "" when the dictionary has none. */
    static String regionName(SiteStore store, int code) {
        for (JsonElement e : store.dict().getAsJsonArray("REGION_LIST_V2")) {
            if (e.getAsJsonObject().get("value").getAsInt() == code) {
                return e.getAsJsonObject().get("label").getAsString();
            }
        }
        return "";
    }

    /** The name of the company type group a company's subarea_id names, or "" when none has it. */
    static String companyTypeName(int subareaId) {
        for (JsonElement e : SiteStore.companyCategories()) {
            if (e.getAsJsonObject().get("id").getAsInt() == subareaId) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** Welfare codes to {code: name}, as welfare_value. */
    static JsonObject welfare(SiteStore store, JsonArray codes) {
        JsonObject value = new JsonObject();
        for (JsonElement code : codes) {
            value.addProperty(code.getAsString(), dictName(store, "WELFARE_LIST", code.getAsString()));
        }
        return value;
    }

    /**
     * A job as the lists show it (JobBean.Items and the like): title, salary, experience,
     * education, company, region, distance, welfare, trade area, place and the company's badges.
     */
    static JsonObject job(SiteStore store, JsonObject job) {
        JsonObject company = store.company(job.get("company_id").getAsInt());
        JsonObject card = new JsonObject();
        card.addProperty("id", job.get("id").getAsInt());
        card.addProperty("title", job.get("title").getAsString());
        card.addProperty("salary_display", salary(job));
        card.addProperty("info_updated_at", job.get("updated_at").getAsString());
        card.addProperty("work_years_value", dictName(store, "WORK_EXP_LIST", job.get("work_years").getAsString()));
        card.addProperty("edu_value", dictName(store, "EDU_LIST", job.get("edu").getAsString()));
        card.addProperty("company_name", company.get("name").getAsString());
        card.addProperty("region", job.get("region").getAsInt());
        // Unknown (-1) unless a search from a point sets it.
        card.addProperty("distance", -1);
        card.addProperty("newly", LocalDateTime.parse(job.get("created_at").getAsString(), TIME)
                .isAfter(LocalDateTime.now().minusDays(NEW_DAYS)));
        card.addProperty("work_type", job.get("work_type").getAsInt());
        card.addProperty("is_service", company.get("is_service").getAsInt());
        card.add("welfare_value", welfare(store, job.getAsJsonArray("welfare")));
        JsonObject area = new JsonObject();
        area.addProperty("name", job.get("trading_area").getAsString());
        card.add("trading_area", area);
        JsonObject place = new JsonObject();
        place.add("location", company.get("location").deepCopy());
        card.add("addressInfo", place);
        JsonObject badges = new JsonObject();
        JsonObject logo = new JsonObject();
        logo.addProperty("url", company.get("logo").getAsString());
        badges.add("logo", logo);
        badges.addProperty("labels", company.get("labels").getAsString());
        badges.addProperty("is_service", company.get("is_service").getAsInt());
        badges.addProperty("is_vip", company.get("is_vip").getAsBoolean());
        card.add("company", badges);
        return card;
    }
}
