/*
 * Models one chat payload as a flat set of fields plus nested beans for the job, resume, company,
 * interview and video call, each reachable through plain getters and setters. The type text
 * decides which of those members a reader should look at. The class itself never checks that the
 * type and the set fields agree, so any combination can be stored. Nested objects are held by
 * reference, so a caller that changes a nested bean after getting it changes this payload too. The
 * update flags are ints rather than booleans, so an unset flag reads as 0.
 */
package com.zendetor.job.bean;

import java.util.List;

/**
 * The custom payload of a chat message, and the conversation data the site returns for a chat. type
 * names the message kind (JOB, APPLY_JOB, INVITE_APPLY, INVITE_INTERVIEW, INVITE_VIDEO_INTERVIEW,
 * CONFIRM_INTERVIEW, LOCATION, IMAGE, VIDEO_CALL); only the members that kind needs are set. msgNum
 * numbers a message and fromMsgNum points at the message it answers (0 for none). receiveInvitation
 * and revoked are kept on the local copy of a message. For a conversation reply, needUpdate 1 asks
 * whether to switch the chat to a new job, newUpdated or updated 1 means the job info changed, and
 * imConv is non-null when a conversation already exists.
 */
public class IMChatConvBean {

    /**
     * Free text with no constant list or check, so a misspelled kind is stored as is and matches
     * none of the expected names.
     */
    private String type;
    /**
     * A long, so message numbers beyond the int range fit. An unset number also reads as 0.
     */
    private long msgNum;
    /**
     * An unset value and the value meaning no answered message are both 0, so the two cannot be
     * told apart here.
     */
    private long fromMsgNum;
    /**
     * An int with no link to the type field; it reads as 0 when unset.
     */
    private int applyId;
    /**
     * Both local flags start false on a new object and change only through their setters. Nothing
     * in this class sets them from other fields.
     */
    private boolean receiveInvitation;
    private boolean revoked;
    private String name;
    private String address;
    /**
     * The coordinates are kept as text, unlike CompanyBean, which uses Double. They must be parsed
     * before being used as numbers, and parsing null or non-numeric text fails.
     */
    private String lat;
    private String lng;
    /**
     * Plain text with no format check; it may be null when the message kind does not use it.
     */
    private String url;
    /**
     * Each nested bean is null until set. Code reading a member that the current kind does not use
     * should expect null.
     */
    private JobInfoBean jobInfo;
    private ResumeBean resume;
    private CompanyBean company;
    private InterviewLogBean interviewLog;
    private VideoCallBean videoCallBean;
    /**
     * The three flags are plain ints, not booleans. Any value is stored as given, and an unset
     * flag reads as 0.
     */
    private int needUpdate;
    private int newUpdated;
    private int updated;
    /**
     * Declared as Object, so its structure is not modelled here, and a caller must cast or inspect
     * it to read anything inside.
     */
    private Object imConv;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(long msgNum) {
        this.msgNum = msgNum;
    }

    public long getFromMsgNum() {
        return fromMsgNum;
    }

    public void setFromMsgNum(long fromMsgNum) {
        this.fromMsgNum = fromMsgNum;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public boolean isReceiveInvitation() {
        return receiveInvitation;
    }

    public void setReceiveInvitation(boolean receiveInvitation) {
        this.receiveInvitation = receiveInvitation;
    }

    public boolean isRevoked() {
        return revoked;
    }

    public void setRevoked(boolean revoked) {
        this.revoked = revoked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JobInfoBean getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfoBean jobInfo) {
        this.jobInfo = jobInfo;
    }

    public ResumeBean getResume() {
        return resume;
    }

    public void setResume(ResumeBean resume) {
        this.resume = resume;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public InterviewLogBean getInterviewLog() {
        return interviewLog;
    }

    public void setInterviewLog(InterviewLogBean interviewLog) {
        this.interviewLog = interviewLog;
    }

    public VideoCallBean getVideoCallBean() {
        return videoCallBean;
    }

    public void setVideoCallBean(VideoCallBean videoCallBean) {
        this.videoCallBean = videoCallBean;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public int getNewUpdated() {
        return newUpdated;
    }

    public void setNewUpdated(int newUpdated) {
        this.newUpdated = newUpdated;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public Object getImConv() {
        return imConv;
    }

    public void setImConv(Object imConv) {
        this.imConv = imConv;
    }

    /**
     * The job a chat is about. region, work_years and edu are display texts.
     */
    public static class JobInfoBean {

        /**
         * Only id is numeric in the job summary. Every other member is text stored as received, so
         * no salary numbers, dates or codes are kept.
         */
        private int id;
        private String title;
        private String salary_display;
        private String company_name;
        private String region;
        private String work_years;
        private String edu;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSalary_display() {
            return salary_display;
        }

        public void setSalary_display(String salary_display) {
            this.salary_display = salary_display;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getWork_years() {
            return work_years;
        }

        public void setWork_years(String work_years) {
            this.work_years = work_years;
        }

        public String getEdu() {
            return edu;
        }

        public void setEdu(String edu) {
            this.edu = edu;
        }
    }

    /**
     * The job seeker's resume summary carried in a chat. gender is the dictionary code; age is null
     * when unknown; infoCateforyArrObj holds the names of the job categories wanted; catalog is the
     * job-intent text.
     */
    public static class ResumeBean {

        private int id;
        private String name;
        /**
         * An int code, so an unset gender also reads as 0.
         */
        private int gender;
        /**
         * Boxed so that an unknown age can stay null. Unboxing it into an int while it is null
         * throws NullPointerException, so check it first.
         */
        private Integer age;
        private String catalog;
        private String edu_value;
        private String work_exp_value;
        private String job_instant_value;
        /**
         * Holds names only, unlike HomeData.JobTab, whose field of the same name holds
         * ResumeBean.InfoCateforyArrObj objects.
         */
        private List<String> infoCateforyArrObj;
        /**
         * Null until set, so callers reading the school or major must check it before calling its
         * getters.
         */
        private ResumeEduInfo resumeEduInfo;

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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }

        public String getCatalog() {
            return catalog;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public String getEdu_value() {
            return edu_value;
        }

        public void setEdu_value(String edu_value) {
            this.edu_value = edu_value;
        }

        public String getWork_exp_value() {
            return work_exp_value;
        }

        public void setWork_exp_value(String work_exp_value) {
            this.work_exp_value = work_exp_value;
        }

        public String getJob_instant_value() {
            return job_instant_value;
        }

        public void setJob_instant_value(String job_instant_value) {
            this.job_instant_value = job_instant_value;
        }

        public List<String> getInfoCateforyArrObj() {
            return infoCateforyArrObj;
        }

        public void setInfoCateforyArrObj(List<String> infoCateforyArrObj) {
            this.infoCateforyArrObj = infoCateforyArrObj;
        }

        public ResumeEduInfo getResumeEduInfo() {
            return resumeEduInfo;
        }

        public void setResumeEduInfo(ResumeEduInfo resumeEduInfo) {
            this.resumeEduInfo = resumeEduInfo;
        }

        /**
         * The latest education: school and major.
         */
        public static class ResumeEduInfo {

            private String school;
            private String major;

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }
        }
    }

    /**
     * The company side of a chat; latitude and longitude are null when the company has no map
     * address.
     */
    public static class CompanyBean {

        private int id;
        private String name;
        /**
         * Boxed Doubles, so a missing location is null rather than 0.0. Unboxing a null throws
         * NullPointerException, so check both values before using them as numbers.
         */
        private Double latitude;
        private Double longitude;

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

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * An interview invitation carried in a chat: date as shown, contact and phones of the inviter;
     * type "online" is a video interview.
     */
    public static class InterviewLogBean {

        private int id;
        private int info_id;
        /**
         * The date is kept as text in whatever form it arrives; nothing here parses it or checks
         * it against the current time.
         */
        private String date;
        private String address;
        private String remark;
        private String contact_name;
        /**
         * Two separate numbers, stored independently; either may be null while the other is set.
         */
        private String mobile;
        private String phone;
        /**
         * Compared as text; apart from the online case, the values it may take are not listed in
         * this class.
         */
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInfo_id() {
            return info_id;
        }

        public void setInfo_id(int info_id) {
            this.info_id = info_id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A video-call signalling payload; message is the text shown in the chat for it.
     */
    public static class VideoCallBean {

        /**
         * The only field; the signalling details of the call are not modelled in this class.
         */
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
