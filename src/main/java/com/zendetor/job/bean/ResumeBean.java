/*
 * Holds a whole resume as one Serializable object graph of basic data, job intent fields, activity
 * counters and lists of nested entries for work, education, projects, training, labels and
 * site-defined fields. Every nested class also implements Serializable, which Java requires for
 * each non-transient field type when serializing the graph, so a new nested type must do the same.
 * Many choices come as an int code plus a *_value display string. List-like data also comes as
 * joined strings, such as comma separated category ids or skills joined with "|", which callers
 * must split themselves. Getters return stored objects and lists directly, so changes made through
 * them alter this resume.
 */
package com.zendetor.job.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A person's resume: basic data, job intent, experience lists, skills and the counters shown on the
 * "my" page.
 */
public class ResumeBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field changes it, and data written with the earlier shape then fails to read
     * back.
     */
    private int id;
    private String name;
    /**
     * Kept as a string so leading zeros and symbols survive.
     */
    private String phone;
    /** 0 unset, 1 male, 2 female. */
    private int gender;
    private int age;
    /**
     * Birthday is text and age a separate int; nothing here keeps the two in step.
     */
    private String birthday;
    /**
     * Code and display text of education; setting one does not update the other.
     */
    private int edu;
    private String edu_value;
    /**
     * Same code and text pairing for work experience; both must be set together.
     */
    private int work_exp;
    private String work_exp_value;
    /**
     * Same code and text pairing for marriage.
     */
    private int marriage;
    private String marriage_value;
    /** 100 when the resume is closed. */
    private int privacy;
    private String privacy_description;
    /** 1 when verified. */
    private int realNameAuth;
    /**
     * Null until set; check before calling getUrl.
     */
    private UserPhoto user_photo;
    /** Category group ids, comma separated. */
    private String info_subarea;
    /** Category ids, comma separated. */
    private String info_category;
    /**
     * Categories as objects with names, held apart from the comma separated info_category string;
     * nothing here keeps the two in step.
     */
    private List<InfoCateforyArrObj> infoCateforyArrObj;
    /**
     * Region codes as boxed Integers; the list is null until set, and a null element would throw
     * NullPointerException when unboxed to int.
     */
    private List<Integer> job_regions;
    /** -1 or 0 when not set. */
    private int job_salary_from;
    /**
     * Upper end of the salary wish; read it together with job_salary_from.
     */
    private int job_salary_to;
    /**
     * Code and text of the work type, set separately.
     */
    private int work_type;
    private String work_type_value;
    /**
     * Another code and text pair; setting one leaves the other unchanged.
     */
    private int job_instant;
    private String job_instant_value;
    /** Skills joined with "|". */
    private String skill;
    private String description;
    /** Completeness score, 0..1. */
    private double score;
    /** 0..1. */
    private double complete_percent;
    /**
     * Both booleans read false when never set.
     */
    private boolean is_collected;
    private boolean callPhone;
    private String maskLayer;
    /**
     * Four top-level counters; PersonalCenterData holds another set of counts, and nothing here
     * keeps the two in step.
     */
    private int applyNum;
    private int imNum;
    private int interviewNum;
    private int collectNum;
    /**
     * Null until set, so counts read through it need a null check first.
     */
    private PersonalCenterData personal_center_data;
    /**
     * Null until set; each label carries its own id.
     */
    private List<LabelValue> labelValue;
    /**
     * The four entry lists are null until set, and the list objects themselves must be
     * serializable, such as ArrayList, when this resume is serialized.
     */
    private List<Works> works;
    private List<Educations> educations;
    private List<Projects> projects;
    private List<Trains> trains;
    /**
     * Labels and values of site-defined fields, held apart from custom_field_1 to custom_field_10;
     * nothing here links an entry of this list to a numbered slot.
     */
    private List<CustomFieldsBean> custom_fields;
    /**
     * Ten numbered slots, each with its own getter and setter; they are not an array, so filling
     * them by index needs a switch or one call per slot.
     */
    private String custom_field_1;
    private String custom_field_2;
    private String custom_field_3;
    private String custom_field_4;
    private String custom_field_5;
    private String custom_field_6;
    private String custom_field_7;
    private String custom_field_8;
    private String custom_field_9;
    private String custom_field_10;

    /**
     * Resume id; reads 0 when never set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The default 0 is also the unset code, so a resume never given a gender reads 0 here.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public String getEdu_value() {
        return edu_value;
    }

    public void setEdu_value(String edu_value) {
        this.edu_value = edu_value;
    }

    public int getWork_exp() {
        return work_exp;
    }

    public void setWork_exp(int work_exp) {
        this.work_exp = work_exp;
    }

    public String getWork_exp_value() {
        return work_exp_value;
    }

    public void setWork_exp_value(String work_exp_value) {
        this.work_exp_value = work_exp_value;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public String getMarriage_value() {
        return marriage_value;
    }

    public void setMarriage_value(String marriage_value) {
        this.marriage_value = marriage_value;
    }

    /**
     * Compare with 100 to detect a closed resume; no other value is described here.
     */
    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getPrivacy_description() {
        return privacy_description;
    }

    public void setPrivacy_description(String privacy_description) {
        this.privacy_description = privacy_description;
    }

    /**
     * Only 1 means verified; the unset default 0 does not.
     */
    public int getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(int realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public UserPhoto getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(UserPhoto user_photo) {
        this.user_photo = user_photo;
    }

    /**
     * Split on "," to get the ids; for example "3,7" gives the texts 3 and 7, which still need
     * Integer.parseInt to become numbers.
     */
    public String getInfo_subarea() {
        return info_subarea;
    }

    public void setInfo_subarea(String info_subarea) {
        this.info_subarea = info_subarea;
    }

    /**
     * Same comma separated form as info_subarea, parsed the same way.
     */
    public String getInfo_category() {
        return info_category;
    }

    public void setInfo_category(String info_category) {
        this.info_category = info_category;
    }

    /**
     * Returns the stored list itself; null until set.
     */
    public List<InfoCateforyArrObj> getInfoCateforyArrObj() {
        return infoCateforyArrObj;
    }

    public void setInfoCateforyArrObj(List<InfoCateforyArrObj> infoCateforyArrObj) {
        this.infoCateforyArrObj = infoCateforyArrObj;
    }

    public List<Integer> getJob_regions() {
        return job_regions;
    }

    public void setJob_regions(List<Integer> job_regions) {
        this.job_regions = job_regions;
    }

    /**
     * Treat both -1 and 0 as unset, so a test such as value <= 0 covers both; for example a stored
     * -1 means nothing was chosen.
     */
    public int getJob_salary_from() {
        return job_salary_from;
    }

    public void setJob_salary_from(int job_salary_from) {
        this.job_salary_from = job_salary_from;
    }

    public int getJob_salary_to() {
        return job_salary_to;
    }

    public void setJob_salary_to(int job_salary_to) {
        this.job_salary_to = job_salary_to;
    }

    public int getWork_type() {
        return work_type;
    }

    public void setWork_type(int work_type) {
        this.work_type = work_type;
    }

    public String getWork_type_value() {
        return work_type_value;
    }

    public void setWork_type_value(String work_type_value) {
        this.work_type_value = work_type_value;
    }

    public int getJob_instant() {
        return job_instant;
    }

    public void setJob_instant(int job_instant) {
        this.job_instant = job_instant;
    }

    public String getJob_instant_value() {
        return job_instant_value;
    }

    public void setJob_instant_value(String job_instant_value) {
        this.job_instant_value = job_instant_value;
    }

    /**
     * To get single skills, use split("\\|"), since String.split takes a regex and a bare "|"
     * splits between every character; "Java|SQL" then gives Java and SQL.
     */
    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A double in 0..1, so 0.8 corresponds to 80 percent.
     */
    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Also 0..1 but held apart from score; nothing here keeps them equal.
     */
    public double getComplete_percent() {
        return complete_percent;
    }

    public void setComplete_percent(double complete_percent) {
        this.complete_percent = complete_percent;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }

    /**
     * The getter for is_collected is isIs_collected, which keeps the field name.
     */
    public boolean isCallPhone() {
        return callPhone;
    }

    public void setCallPhone(boolean callPhone) {
        this.callPhone = callPhone;
    }

    public String getMaskLayer() {
        return maskLayer;
    }

    public void setMaskLayer(String maskLayer) {
        this.maskLayer = maskLayer;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public int getImNum() {
        return imNum;
    }

    public void setImNum(int imNum) {
        this.imNum = imNum;
    }

    public int getInterviewNum() {
        return interviewNum;
    }

    public void setInterviewNum(int interviewNum) {
        this.interviewNum = interviewNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public PersonalCenterData getPersonal_center_data() {
        return personal_center_data;
    }

    public void setPersonal_center_data(PersonalCenterData personal_center_data) {
        this.personal_center_data = personal_center_data;
    }

    public List<LabelValue> getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(List<LabelValue> labelValue) {
        this.labelValue = labelValue;
    }

    public List<Works> getWorks() {
        return works;
    }

    public void setWorks(List<Works> works) {
        this.works = works;
    }

    public List<Educations> getEducations() {
        return educations;
    }

    public void setEducations(List<Educations> educations) {
        this.educations = educations;
    }

    public List<Projects> getProjects() {
        return projects;
    }

    public void setProjects(List<Projects> projects) {
        this.projects = projects;
    }

    public List<Trains> getTrains() {
        return trains;
    }

    public void setTrains(List<Trains> trains) {
        this.trains = trains;
    }

    public List<CustomFieldsBean> getCustom_fields() {
        return custom_fields;
    }

    public void setCustom_fields(List<CustomFieldsBean> custom_fields) {
        this.custom_fields = custom_fields;
    }

    public String getCustom_field_1() {
        return custom_field_1;
    }

    public void setCustom_field_1(String custom_field_1) {
        this.custom_field_1 = custom_field_1;
    }

    public String getCustom_field_2() {
        return custom_field_2;
    }

    public void setCustom_field_2(String custom_field_2) {
        this.custom_field_2 = custom_field_2;
    }

    public String getCustom_field_3() {
        return custom_field_3;
    }

    public void setCustom_field_3(String custom_field_3) {
        this.custom_field_3 = custom_field_3;
    }

    public String getCustom_field_4() {
        return custom_field_4;
    }

    public void setCustom_field_4(String custom_field_4) {
        this.custom_field_4 = custom_field_4;
    }

    public String getCustom_field_5() {
        return custom_field_5;
    }

    public void setCustom_field_5(String custom_field_5) {
        this.custom_field_5 = custom_field_5;
    }

    public String getCustom_field_6() {
        return custom_field_6;
    }

    public void setCustom_field_6(String custom_field_6) {
        this.custom_field_6 = custom_field_6;
    }

    public String getCustom_field_7() {
        return custom_field_7;
    }

    public void setCustom_field_7(String custom_field_7) {
        this.custom_field_7 = custom_field_7;
    }

    public String getCustom_field_8() {
        return custom_field_8;
    }

    public void setCustom_field_8(String custom_field_8) {
        this.custom_field_8 = custom_field_8;
    }

    public String getCustom_field_9() {
        return custom_field_9;
    }

    public void setCustom_field_9(String custom_field_9) {
        this.custom_field_9 = custom_field_9;
    }

    public String getCustom_field_10() {
        return custom_field_10;
    }

    public void setCustom_field_10(String custom_field_10) {
        this.custom_field_10 = custom_field_10;
    }

    /**
     * The resume photo.
     */
    public static class UserPhoto implements Serializable {

        /**
         * Null until set.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A category of the job intent.
     */
    public static class InfoCateforyArrObj implements Serializable {

        /**
         * Category id, the id of its group and its display name; the ints read 0 when never set.
         */
        private int id;
        private int subarea_id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubarea_id() {
            return subarea_id;
        }

        public void setSubarea_id(int subarea_id) {
            this.subarea_id = subarea_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Counters of the person's activity.
     */
    public static class PersonalCenterData implements Serializable {

        /**
         * Four int counts, each 0 when never set.
         */
        private int deliver;
        private int email;
        private int interview;
        private int collect;

        public int getDeliver() {
            return deliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public int getEmail() {
            return email;
        }

        public void setEmail(int email) {
            this.email = email;
        }

        public int getInterview() {
            return interview;
        }

        public void setInterview(int interview) {
            this.interview = interview;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }
    }

    /**
     * A label the viewing company put on the resume.
     */
    public static class LabelValue implements Serializable {

        /**
         * Unlike the label in ReceiveResumeBean, this one also carries an id.
         */
        private int id;
        private String name;
        private String icon_color;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_color() {
            return icon_color;
        }

        public void setIcon_color(String icon_color) {
            this.icon_color = icon_color;
        }
    }

    /**
     * A work experience entry.
     */
    public static class Works implements Serializable {

        private int id;
        private String company;
        private String job;
        /**
         * Dates are kept as received text; no parsing, and no check that leave_at follows join_at,
         * happens here.
         */
        private String join_at;
        /** Empty while still employed. */
        private String leave_at;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getJoin_at() {
            return join_at;
        }

        public void setJoin_at(String join_at) {
            this.join_at = join_at;
        }

        /**
         * Check for null before isEmpty, since an empty value marks a job still held.
         */
        public String getLeave_at() {
            return leave_at;
        }

        public void setLeave_at(String leave_at) {
            this.leave_at = leave_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * An education entry.
     */
    public static class Educations implements Serializable {

        private int id;
        private String school;
        /**
         * Code and display text of the degree, paired like edu and edu_value.
         */
        private int education;
        private String education_value;
        private String major;
        private String join_at;
        /**
         * Dates as text, with no check that leave_at follows join_at.
         */
        private String leave_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getEducation_value() {
            return education_value;
        }

        public void setEducation_value(String education_value) {
            this.education_value = education_value;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public String getJoin_at() {
            return join_at;
        }

        public void setJoin_at(String join_at) {
            this.join_at = join_at;
        }

        public String getLeave_at() {
            return leave_at;
        }

        public void setLeave_at(String leave_at) {
            this.leave_at = leave_at;
        }
    }

    /**
     * A project experience entry.
     */
    public static class Projects implements Serializable {

        private int id;
        private String name;
        /**
         * Dates as text, unchecked as in the other entries.
         */
        private String join_at;
        private String leave_at;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJoin_at() {
            return join_at;
        }

        public void setJoin_at(String join_at) {
            this.join_at = join_at;
        }

        public String getLeave_at() {
            return leave_at;
        }

        public void setLeave_at(String leave_at) {
            this.leave_at = leave_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A training entry.
     */
    public static class Trains implements Serializable {

        private int id;
        private String name;
        /**
         * Certificate name as text; null until set.
         */
        private String certificate;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * A site-defined resume field and its value.
     */
    public static class CustomFieldsBean implements Serializable {

        /**
         * Label and value, both plain text and null until set.
         */
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
