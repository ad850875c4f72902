// Stand-in for the app's site backend, which can't be had: the job seeker's files and resume
// extras: image upload and the stored files served back, the resume as a PDF (made with
// Apache PDFBox), job description templates and the resume's own phone.
package stubs.site;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SiteResume {

    private static final int MAX_IMAGE = 5 * 1024 * 1024;

    private final SiteServer server;
    private final SiteStore store;
    /** Job description templates by category id (site-data.json "resume_templates"). */
    private final JsonObject templates;

    SiteResume(SiteServer server) {
        this.server = server;
        this.store = server.store();
        store.setFilesUrl(server.url() + "/files/");
        JsonObject data = SiteStore.seed();
        templates = data.has("resume_templates") ? data.getAsJsonObject("resume_templates") : new JsonObject();
        server.route("POST /api/upload/image", this::uploadImage);
        server.route("GET /files/*", this::file);
        server.route("GET /api/resume/download", this::download);
        server.route("GET /api/resume/template", this::template);
        server.route("GET /api/user/guide", this::guides);
    }

    /**
     * GET /api/user/guide: the prompts on a person's mine tab. While the resume names no expected
     * position or work place, "完善基础信息" asks for them (the app opens the job intention form).
     */
    private Object guides(SiteRequest request) {
        SiteStore.User user = server.user(request);
        JsonArray guides = new JsonArray();
        JsonObject r = user.type() == 1 && store.hasResume(user) ? store.resume(user) : null;
        if (r != null && (unset(r, "info_category") || unset(r, "job_region"))) {
            JsonObject guide = new JsonObject();
            guide.addProperty("name", "完善基础信息");
            guide.addProperty("message", "填写求职意向，为你推荐更合适的职位");
            guide.addProperty("fontColor", "#7A4B00");
            guide.addProperty("backgroundColor", "#FFF4E0");
            guide.addProperty("operateName", "去完善");
            JsonArray colors = new JsonArray();
            colors.add("#FFA63F");
            colors.add("#FF7A00");
            guide.add("operateBackgroundColor", colors);
            guide.addProperty("router", "resume-intention");
            guides.add(guide);
        }
        return guides;
    }

    private static boolean unset(JsonObject resume, String key) {
        return !resume.has(key) || resume.get(key).getAsString().replaceAll("[^0-9]", "").isEmpty();
    }

    /**
     * POST /api/upload/image (multipart: file, private): keeps a PNG, JPEG, GIF or WebP picture of
     * up to 5 MB; answers {"id": its key, "url": where it is served}.
     */
    private Object uploadImage(SiteRequest request) {
        server.user(request);
        SiteCompanyProfile.Part part = SiteCompanyProfile.parts(request).get("file");
        byte[] file = part == null ? null : part.bytes;
        if (file == null || file.length == 0) {
            throw new SiteError("400", "缺少参数: file");
        }
        String[] type = imageType(file);
        if (type == null) {
            throw new SiteError("400", "请上传图片文件");
        }
        if (file.length > MAX_IMAGE) {
            throw new SiteError("400", "图片不能超过5M");
        }
        SiteStore.Upload upload = store.addUpload("img", type[0], type[1], file);
        JsonObject data = new JsonObject();
        data.addProperty("id", upload.key());
        data.addProperty("url", store.uploadUrl(upload.key()));
        return data;
    }

    /** GET /files/{key}: a stored file as it is. */
    private Object file(SiteRequest request) {
        String key = request.path().substring(request.path().lastIndexOf('/') + 1);
        SiteStore.Upload upload = store.upload(key);
        if (upload == null) {
            throw new SiteError("404", "文件不存在: " + key);
        }
        return new SiteServer.Raw(upload.type(), upload.bytes());
    }

    /** GET /api/resume/download: the person's resume made into a PDF and stored; {url, name}. */
    private Object download(SiteRequest request) {
        SiteStore.User user = server.person(request);
        if (!store.hasResume(user)) {
            throw new SiteError("404", "请先创建简历");
        }
        SiteStore.Upload pdf = store.addUpload("resume", "pdf", "application/pdf", pdf(store.resume(user)));
        JsonObject data = new JsonObject();
        data.addProperty("url", store.uploadUrl(pdf.key()));
        data.addProperty("name", pdf.key());
        return data;
    }

    /** GET /api/resume/template?category_id=: the description templates of a job category. */
    private Object template(SiteRequest request) {
        String category = request.required("category_id").trim();
        return templates.has(category) ? templates.getAsJsonArray(category) : new JsonArray();
    }

    // ---- the PDF ----

    /** The resume's text, a line each, in the order the app's resume screen shows it. */
    private static List<String> lines(JsonObject r) {
        List<String> lines = new ArrayList<>();
        lines.add(text(r, "name") + "的简历");
        List<String> basics = new ArrayList<>();
        for (String basic : new String[]{text(r, "age").isEmpty() ? "" : text(r, "age") + "岁",
                text(r, "edu_value"), text(r, "work_exp_value"), text(r, "phone")}) {
            if (!basic.isEmpty()) {
                basics.add(basic);
            }
        }
        lines.add(String.join(" | ", basics));
        List<String> positions = new ArrayList<>();
        r.getAsJsonArray("infoCateforyArrObj").forEach(p -> positions.add(text(p.getAsJsonObject(), "name")));
        lines.add("求职意向: " + String.join("、", positions) + " " + text(r, "work_type_value")
                + " " + text(r, "job_instant_value"));
        section(lines, r, "工作经历", "works", "company", "job", "join_at", "leave_at", "content");
        section(lines, r, "教育经历", "educations", "school", "major", "join_at", "leave_at");
        section(lines, r, "项目经历", "projects", "name", "join_at", "leave_at", "content");
        section(lines, r, "培训经历", "trains", "name", "certificate", "description");
        if (!text(r, "skill").isEmpty()) {
            lines.add("个人技能: " + text(r, "skill").replace("|", "、"));
        }
        if (!text(r, "description").isEmpty()) {
            lines.add("自我描述: " + text(r, "description"));
        }
        return lines;
    }

    private static void section(List<String> lines, JsonObject r, String title, String list, String... fields) {
        if (r.getAsJsonArray(list).isEmpty()) {
            return;
        }
        lines.add(title);
        for (JsonElement e : r.getAsJsonArray(list)) {
            List<String> values = new ArrayList<>();
            for (String field : fields) {
                values.add(text(e.getAsJsonObject(), field));
            }
            lines.add("  " + String.join(" ", values).trim());
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A4 pages of the resume's lines; Chinese in the CJK font on the class path when there is one. */
    static byte[] pdf(JsonObject resume) {
        try (PDDocument doc = new PDDocument()) {
            PDFont latin = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            PDFont cjk = latin;
            try (InputStream in = SiteResume.class.getResourceAsStream("/fonts/DroidSansFallback.ttf")) {
                if (in != null) {
                    cjk = PDType0Font.load(doc, in);
                }
            }
            PDPageContentStream page = null;
            float y = 0;
            for (String line : lines(resume)) {
                for (int from = 0; from < line.length(); from += 40) {
                    if (page == null || y < 60) {
                        if (page != null) {
                            page.endText();
                            page.close();
                        }
                        PDPage next = new PDPage();
                        doc.addPage(next);
                        page = new PDPageContentStream(doc, next);
                        page.beginText();
                        y = next.getMediaBox().getHeight() - 60;
                        page.newLineAtOffset(50, y);
                    }
                    show(page, line.substring(from, Math.min(line.length(), from + 40)), latin, cjk);
                    page.newLineAtOffset(0, -20);
                    y -= 20;
                }
            }
            page.endText();
            page.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Shows the text in runs: ASCII in the Latin font, the rest in the CJK one ("?" if it has none). */
    private static void show(PDPageContentStream page, String text, PDFont latin, PDFont cjk) throws IOException {
        int start = 0;
        while (start < text.length()) {
            boolean ascii = text.charAt(start) < 128;
            int end = start;
            while (end < text.length() && (text.charAt(end) < 128) == ascii) {
                end++;
            }
            String run = text.substring(start, end);
            PDFont font = ascii ? latin : cjk;
            page.setFont(font, 12);
            page.showText(font == latin && !ascii ? "?".repeat(run.length()) : run);
            start = end;
        }
    }

    // ---- pictures ----

    /** {extension, content type} of a PNG, JPEG, GIF or WebP picture; null for anything else. */
    static String[] imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new String[]{"png", "image/png"};
        }
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 && (b[2] & 0xFF) == 0xFF) {
            return new String[]{"jpg", "image/jpeg"};
        }
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') {
            return new String[]{"gif", "image/gif"};
        }
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return new String[]{"webp", "image/webp"};
        }
        return null;
    }
}
