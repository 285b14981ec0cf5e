/*
 * Holds the endpoint addresses that MyRequest posts to, each built by appending a path to one
 * server root. The root comes from a system property or a built-in default; almost every path
 * hangs under dev/, and the registration agreement alone under api/. Because the values depend on
 * System.getProperty, they are not compile-time constants: they are computed once, when the class
 * is first initialized, so the property must be set before any request is built and later changes
 * to it have no effect.
 */
package com.garvalio.asktaxcounselor.network;

class HttpUrl {
    /**
     * The server's address; the system property asktaxcounselor.server points it elsewhere, such as
     * at the stub server on this machine.
     */
    private static final String SERVER = System.getProperty("asktaxcounselor.server", "https://www.taxcounsel.example/");
    /**
     * Paths are joined by plain concatenation with no separator added, so the server root must end
     * with a slash; with the default root, URL_LOGIN becomes that root followed by
     * dev/login/login.
     */
    private static final String BASE_URL = SERVER + "dev/";
    /**
     * Package-visible, unlike BASE_URL; in this class only URL_REGISTER_PROTOCOL uses it, so the
     * registration agreement is fetched from api/ while the neighbouring login calls go to dev/.
     */
    static final String BASE_URL_MES = SERVER + "api/";

    /**
     * Path segments mix letter case (Login here, login below, Ucenter beside ucenter), and each
     * string is sent exactly as written, so copy the casing of an existing entry rather than
     * normalising it.
     */
    static final String URL_BASE_CODE = BASE_URL + "Login/getSms";//获取验证码
    static final String URL_CONTACT_US = BASE_URL + "ucenter/aboutUs";//联系我们

    static final String URL_LOGIN = BASE_URL + "login/login";//登录
    static final String URL_REGISTER = BASE_URL + "login/register";//注册
    static final String URL_REGISTER_PROTOCOL = BASE_URL_MES + "login/registerService";//注册协议
    static final String URL_AGAIN_DATA = BASE_URL + "login/qualifications";//补全资料
    static final String URL_PASSWORD = BASE_URL + "login/retrievePassword";//找回密码


    static final String URL_ORDER_LIST = BASE_URL + "order/orderLists";//我的订单
    static final String URL_ORDER_LIST_TEMPLATE = BASE_URL + "order/letterOfInquiry";//询证函模板
    static final String URL_ORDER_LIST_DETAIL = BASE_URL + "order/orderInfo";//订单详情
    static final String URL_ORDER_LIST_GET_TASK = BASE_URL + "order/receiveTask";//任务领取书
    static final String URL_ORDER_LIST_LOOK_RISK_PROPOSAL = BASE_URL + "order/riskProposal";//查看风险提示建议书
    static final String URL_ORDER_LIST_LOOK_CHECK_PROPOSAL = BASE_URL + "order/checkProposal";//查看检查计划书
    static final String URL_ORDER_LIST_LOOK_DATA = BASE_URL + "order/data";//查看资料清单
    static final String URL_ORDER_LIST_LOOK_CONTRACT = BASE_URL + "order/contract";//查看合同
    static final String URL_ORDER_LIST_LOOK_CONTRACT_EDIT = BASE_URL + "order/contractEdit";//保存合同
    static final String URL_ORDER_RECEIPT = BASE_URL + "order/receipts";//回执文件
    static final String URL_ORDER_UPDATE_RECEIPT = BASE_URL + "order/updateReceipts";//回执文件上传
    static final String URL_ORDER_FEEDBACK_LIST = BASE_URL + "feedback/getFeedbackList";//反馈历史记录
    static final String URL_ORDER_DATA_RELEVANCE = BASE_URL + "order/joinCompanyInfo";//关联企业资料


    static final String URL_PLAN_LIST = BASE_URL + "Plan/getList";//计划列表
    static final String URL_PLAN_LIST_DETAIL = BASE_URL + "Plan/getInfo";//计划详情
    static final String URL_PLAN_LIST_CANCEL = BASE_URL + "order_plan/cancellationPlan";//取消计划


    static final String URL_SYSTEM_MESSAGE = BASE_URL + "Message/getList";//系统消息
    static final String URL_SETTING_USER = BASE_URL + "Ucenter/setUp";//个人设置
    static final String URL_SETTING_USER_INFO = BASE_URL + "Ucenter/infoEdit";//个人设置-编辑个人资料
    static final String URL_SETTING_USER_ID_CARD = BASE_URL + "Ucenter/dataEdit";//个人设置-编辑身份证
    static final String URL_PASSWORD_Edit = BASE_URL + "Ucenter/setPwd";//设置密码


    /**
     * Plan paths appear as both order_plan and, on URL_ORDER_RESEAR_DATA, order_Plan; add, edit,
     * detail and list each have their own path, and MyRequest.orderResearcher picks ADD or EDIT
     * from the plan id it is given.
     */
    static final String URL_ORDER_RESEAR_EDIT = BASE_URL + "order_plan/planEdit";//修改计划
    static final String URL_ORDER_RESEAR_DETAIL = BASE_URL + "order_plan/planInfo";//计划详情
    static final String URL_ORDER_RESEAR = BASE_URL + "order_plan/planList";//计划列表
    static final String URL_ORDER_RESEAR_DATA = BASE_URL + "order_Plan/dataStatus";//修改资料状态
    static final String URL_ORDER_RESEAR_ADD = BASE_URL + "order_plan/planAdd";//制定计划
    static final String URL_ORDER_RESEAR_FEEDBACK = BASE_URL + "feedback/readFeedback";//研究员反馈
    static final String URL_ORDER_RESEAR_DOWN = BASE_URL + "select/planSelect";//计划下拉列表


    static final String URL_ORDER_TASK_FOLLOW_ADD = BASE_URL + "Order_Plan_Track/add";//任务跟进添加
    static final String URL_ORDER_TASK_FOLLOW_DETAIL = BASE_URL + "Order_Plan_Track/info";//任务跟进详情
    static final String URL_ORDER_TASK_FOLLOW_Edit = BASE_URL + "Order_Plan_Track/edit";//任务跟进编辑


    static final String URL_ORDER_MODIFIED = BASE_URL + "Improve/getList";//整改列表
    static final String URL_ORDER_MODIFIED_AUDIT = BASE_URL + "Improve/inspect";//审核任务
    static final String URL_ORDER_MODIFIED_CANCEL = BASE_URL + "Improve/cancelPlan";//取消整改计划
    static final String URL_ORDER_MODIFIED_DETAIL = BASE_URL + "Improve/getInfo";//整改详情
    static final String URL_ORDER_MODIFIED_ADD = BASE_URL + "Improve/add";//添加整改计划


    /**
     * Shared by MyRequest.upImage and upImageNo, which differ only in whether the file is
     * compressed before sending.
     */
    static final String URL_UP_IMAGE = BASE_URL + "Img/upload";//上传图片文件

    /**
     * Latest-version check; no MyRequest method in this package posts to it.
     */
    static final String URL_VERSION = BASE_URL + "version/check";//最新版本


}
