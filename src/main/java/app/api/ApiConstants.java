/*
 * Holds the server addresses and the route codes the app sends. ApiRequest puts a route code under
 * "routeCode" in every request body and posts all routes to the single PROCESS_URL. WEBAPP_URL is
 * the prefix used by NetworkUtils.buildWebAppUrl. The only mutable member is bannerLoaded, a
 * static flag shared across the app.
 */
package app.api;

public class ApiConstants {
    /**
     * Only the string value goes into requests, so a constant can be renamed freely, but changing
     * a value changes the route requested.
     */
    public static final String TRAINING_PLAN_MEMBER = "APP_ACCOUNT_TRAININGPLAN_MEMBER";
    public static final String THEORY_COURSE_LIST = "APP_ACCOUNT_THEORYCOURSE_LIST";
    public static final String THEORY_COURSE_DETAIL = "APP_ACCOUNT_THEORYCOURSE_DETAIL";

    public static final String TRAINING_PLAN_FILE_LIST = "APP_ACCOUNT_TRAININGPLAN_FILELIST";
    public static final String TRAINING_PLAN_FILE_DETAIL = "APP_ACCOUNT_TRAININGPLAN_FILEDETAIL";
    public static final String TRAINING_PLAN_UPLOAD = "APP_ACCOUNT_TRAININGPLAN_UPLOAD";
    public static final String SURVEY_LIST = "APP_ACCOUNT_SURVEY_LIST";
    public static final String SUBJECT_LIST = "APP_ACCOUNT_SUBJECT_LIST";
    public static final String ANSWER_LIST = "APP_ACCOUNT_ANSWER_LIST";
    public static final String NEL_SURVEY_SUBMIT = "APP_ACCOUNT_NELSURVEY_SUBMIT";
    public static final String PERSON_ANSWER_SUBMIT = "APP_ACCOUNT_PERSONANSWER_SUBMIT";
    public static final String UPGRADE_MODE = "APP_ACCOUNT_UPGRADE_MODE";
    public static final String OTHER_USER_INFO = "APP_ACCOUNT_OTHERUSERINFO";

    public static final String TRAINING_PLAN_SEARCH_LIST = "APP_ACCOUNT_TRAININGPLANSEARCH_LIST";

    public static final String ENTRY_AND_EXIT = "APP_ACCOUNT_ENTRYANDEXIT";
    public static final String ENTRY_AND_EXIT_DETAIL = "APP_ACCOUNT_ENTRYANDEXIT_DETAIL";
    public static final String NOTICE = "APP_ACCOUNT_NOTICE";
    public static final String MENU = "APP_ACCOUNT_MENU";

    public static final String SATISFACTION_SURVEY_LIST = "APP_SATISFACTION_SURVEY_LIST";

    public static final String FEEDBACK = "APP_ACCOUNT_FEEDBACK";

    /**
     * A mutable static with no locking; keep its reads and writes on one thread.
     */
    public static boolean bannerLoaded = false;
    /**
     * Private, so other code reaches it only through PROCESS_URL and WEBAPP_URL.
     */
    private static final String BASE_URL = "http://server.example:8083/";
    private static final String PROCESS_PATH = "mobile/process";
    private static final String WEBAPP_PATH = "mobile-webapp/";

    /**
     * These upload addresses are written out in full rather than built from BASE_URL, so changing
     * BASE_URL does not move them.
     */
    public static final String IMAGE_UPLOAD_URL = "http://server.example:8083/imageupload/";
    public static final String IMAGE_UPLOAD_URL_8089 = "http://server.example:8089/imageupload/";

    /**
     * Not used to build PROCESS_URL or WEBAPP_URL below, so changing it does not affect where
     * ApiRequest sends requests.
     */
    public static final String BACKUP_BASE_URL = "http://server.example:8089/";
    /**
     * Plain concatenation with no separator added: BASE_URL ends in "/" and the path has none at
     * its start, so keep that when editing either one.
     */
    static final String PROCESS_URL = BASE_URL + PROCESS_PATH;
    /**
     * WEBAPP_PATH ends with "/", so paths passed to buildWebAppUrl should not start with one.
     */
    static final String WEBAPP_URL = BASE_URL + WEBAPP_PATH;

    //注册验证
    public static final String REGISTER_VALIDATE = "APP_ACCOUNT_REGIVALIDATE";

    public static final String CHECK_VCODE = "APP_ACCOUNT_CHECK_VCODE";
    //进行注册
    public static final String REGISTER = "APP_ACCOUNT_REGISTE";
    //登录
    public static final String LOGIN_SUBMIT = "APP_ACCOUNT_LOGINSUBMIT";
    //登出
    public static final String LOGOUT = "APP_ACCOUNT_LOGINOUT";
    //发送找回密码验证码
    public static final String FORGOT_PASSWORD_GET_VCODE = "APP_ACCOUNT_FORGOTPASSWORD_GETVCODE";
    public static final String FORGOT_PASSWORD_CHECK_VCODE = "APP_ACCOUNT_FORGOTPASSWORD_CHKVCODE";
    //保存新密码
    public static final String UPDATE_PASSWORD = "APP_ACCOUNT_UPDATEPWD";
    public static final String SYS_APP_MESSAGE = "APP_ACCOUNT_SYSAPPMESSAGE";
    public static final String SYS_APP_MESSAGE_DETAIL = "APP_ACCOUNT_SYSAPPMESSAGE_DETAIL";
    public static final String ELEARN_ATTACHMENTS = "APP_ACCOUNT_ELEARN_ATTACHMENTS";

    public static final String ATTACHMENTS_PERCENT = "APP_ACCOUNT_ATTACHMENTS_PERCENT";

    //个人信息
    public static final String USER_INFO  = "APP_ACCOUNT_USERINFO";
    //完善用户信息
    public static final String USER_UPDATE  = "APP_ACCOUNT_USERUPDATE";
    //检查密码
    public static final String CHECK_PASSWORD  = "APP_ACCOUNT_CHECKPWD";

    //酒店
    public static final String HOTEL_ARRANGE  = "APP_ACCOUNT_HOTELARRANGE";
    //酒店详情
    public static final String HOTEL_ARRANGE_DETAIL  = "APP_ACCOUNT_HOTELARRANGE_DETAIL";
    //交通
    public static final String TRAFFIC  = "APP_ACCOUNT_TRAFFIC";
    //交通详情
    public static final String TRAFFIC_DETAIL  = "APP_ACCOUNT_TRAFFIC_DETAIL";

    //我的训练计划
    public static final String TRAINING_PLAN_LIST = "APP_ACCOUNT_TRAININGPLAN_LIST";

    public static final String TRAINING_PLAN_DETAIL = "APP_ACCOUNT_TRAININGPLAN_DETAIL";
}
