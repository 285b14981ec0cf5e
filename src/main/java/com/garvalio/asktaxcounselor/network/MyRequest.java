/*
 * Turns each app action into a form post: every static method fills a fresh HashMap with the field
 * names the server expects, picks an address from HttpUrl, and passes map, address, the caller's
 * Activity and RequestCallBack to RequestUtil.post. Nothing is returned; results go back only
 * through the callback handed to post. The seven calls for login, registration, completing data,
 * password recovery and verification codes are the only ones that send no userAccessToken. A few
 * methods choose the address or extra fields from a flag, and two send a file list as well as
 * fields. The only state shared between methods is the pair of page-size constants.
 */
package com.garvalio.asktaxcounselor.network;

import android.app.Activity;

import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.bean.ShareholderBean;
import com.garvalio.asktaxcounselor.util.BitmapUtil;
import com.garvalio.asktaxcounselor.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRequest {

    /**
     * Page size for the ordinary paged lists (orders, plans, system messages); it is sent as the
     * string "10" next to the caller's page number.
     */
    private static final int pageSize = 10;
    /**
     * Larger page size of 50 for the researcher plan list and the rectification list;
     * orderModified always asks for page 1, so only the first 50 entries are ever requested there.
     */
    private static final int selectPageSize = 50;

    /**
     * 密码登录
     */
    public static void userLogin(Activity activity, String phone, String pwd, String channel, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        params.put("type", "1");
        params.put("channel", channel);
        RequestUtil.post(activity, HttpUrl.URL_LOGIN, params, requestCallBack);
    }

    /**
     * 验证码登录
     */
    public static void userLoginCode(Activity activity, String phone, String code, String channel, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("type", "2");
        params.put("channel", channel);
        RequestUtil.post(activity, HttpUrl.URL_LOGIN, params, requestCallBack);
    }

    /**
     * 注册
     */
    public static void userRegister(Activity activity, String phone, String code, String password, String repwd, String picJust, String picBack, String diplomaPicture, String qualificationsPicture, String content, String username, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        params.put("repwd", repwd);
        params.put("picJust", picJust);
        params.put("picBack", picBack);
        params.put("diplomaPicture", diplomaPicture);
        params.put("qualificationsPicture", qualificationsPicture);
        params.put("content", content);
        params.put("username", username);
        RequestUtil.post(activity, HttpUrl.URL_REGISTER, params, requestCallBack);
    }

    /**
     * 补全资料
     */
    public static void userAgainData(Activity activity, String phone, String picJust, String picBack, String diplomaPicture, String qualificationsPicture, String content, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("picJust", picJust);
        params.put("picBack", picBack);
        params.put("diplomaPicture", diplomaPicture);
        params.put("qualificationsPicture", qualificationsPicture);
        params.put("content", content);
        RequestUtil.post(activity, HttpUrl.URL_AGAIN_DATA, params, requestCallBack);
    }

    /**
     * 找回密码
     */
    public static void changePassword(Activity activity, String phone, String code, String pwd, String repwd, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("pwd", pwd);
        params.put("repwd", repwd);
        RequestUtil.post(activity, HttpUrl.URL_PASSWORD, params, requestCallBack);
    }

    /**
     * 注册协议
     */
    public static void userRegisterProtocol(Activity activity, RequestCallBack requestCallBack) {
        // Posts an empty map, so the request carries no fields at all, and it is the one call
        // addressed under api/ rather than dev/.
        RequestUtil.post(activity, HttpUrl.URL_REGISTER_PROTOCOL, new HashMap<>(), requestCallBack);
    }

    /**
     * 获得验证码
     */
    public static void getCode(Activity activity, String phone, String type, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        RequestUtil.post(activity, HttpUrl.URL_BASE_CODE, params, requestCallBack);
    }

    /**
     * 我的订单列表
     */
    public static void getOrderList(Activity activity, String userAccessToken, String page, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("page", page);
        params.put("pageSize", String.valueOf(pageSize));
        RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST, params, requestCallBack);
    }


    /**
     * 订单关联详情
     */
    public static void getOrderListCorrelation(Activity activity, String userAccessToken, String id, int type, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        // type selects one of nine order documents for the same token and id; for example 5 posts
        // to URL_ORDER_LIST_LOOK_CONTRACT and 8 to the receipt list. Any value outside 1 to 9
        // matches no case, so nothing is posted and the callback is never called.
        switch (type) {
            case 1:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_DETAIL, params, requestCallBack);//订单详情
                break;
            case 2:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_GET_TASK, params, requestCallBack);//任务领取书
                break;
            case 3:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_TEMPLATE, params, requestCallBack);//查看询证函
                break;
            case 4:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_LOOK_DATA, params, requestCallBack);//查看资料清单
                break;
            case 5:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_LOOK_CONTRACT, params, requestCallBack);//查看合同
                break;
            case 6:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_LOOK_RISK_PROPOSAL, params, requestCallBack);//风险提示建议书
                break;
            case 7:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_LOOK_CHECK_PROPOSAL, params, requestCallBack);//查看检查计划书
                break;
            case 8:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_RECEIPT, params, requestCallBack);//回执文件列表
                break;
            case 9:
                RequestUtil.post(activity, HttpUrl.URL_ORDER_DATA_RELEVANCE, params, requestCallBack);//查看企业资料
                break;
        }
    }


    /**
     * 保存合同
     */
    public static void saveOrderContract(Activity activity, String userAccessToken, String id, List<ImageBean> contracts, String endTime, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        // The image list is flattened into a single string field by StringUtil.ImageListToString;
        // orderTaskFollow and orderSaveReceipt send their image lists the same way.
        params.put("contract", StringUtil.ImageListToString(contracts));
        params.put("endTime", endTime);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_LIST_LOOK_CONTRACT_EDIT, params, requestCallBack);//保存合同
    }

    /**
     * 计划列表
     */
    public static void getPlanList(Activity activity, String page, String userAccessToken, RequestCallBack requestCallBack) {
        // Takes page before the token, the reverse of getOrderList; both are Strings, so swapped
        // arguments still compile and send the wrong values.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("page", page);
        params.put("pageSize", String.valueOf(pageSize));
        RequestUtil.post(activity, HttpUrl.URL_PLAN_LIST, params, requestCallBack);
    }

    /**
     * 取消计划
     */
    public static void getPlanListCancel(Activity activity, String userAccessToken, String id, String content, RequestCallBack requestCallBack) {
        // content travels with the cancellation; orderModifiedCancel sends the same three fields
        // for rectification plans.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("content", content);
        RequestUtil.post(activity, HttpUrl.URL_PLAN_LIST_CANCEL, params, requestCallBack);
    }

    /**
     * 计划详情
     */
    public static void getPlanListDetail(Activity activity, String userAccessToken, String id, String type, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("type", type);
        RequestUtil.post(activity, HttpUrl.URL_PLAN_LIST_DETAIL, params, requestCallBack);
    }


    /**
     * 系统消息
     */
    public static void systemMessage(Activity activity, String userAccessToken, int page, RequestCallBack requestCallBack) {
        // page comes in as an int and is converted here, unlike the String page of the other paged
        // calls.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        RequestUtil.post(activity, HttpUrl.URL_SYSTEM_MESSAGE, params, requestCallBack);
    }


    /**
     * 获取需要编辑的用户信息
     */
    public static void systemSettingUser(Activity activity, String userAccessToken, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        RequestUtil.post(activity, HttpUrl.URL_SETTING_USER, params, requestCallBack);
    }

    /**
     * 编辑个人信息
     */
    public static void systemSettingEditUserInfo(Activity activity, String userAccessToken, String img, String username,
                                                 String phone, String introduce, RequestCallBack requestCallBack) {
        // Profile edit keyed by token; phone is sent as a field to change, not to identify the
        // user.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("img", img);
        params.put("username", username);
        params.put("phone", phone);
        params.put("introduce", introduce);
        RequestUtil.post(activity, HttpUrl.URL_SETTING_USER_INFO, params, requestCallBack);
    }

    /**
     * 编辑身份证
     */
    public static void systemSettingEditUserIDCard(Activity activity, String userAccessToken, String picJust, String picBack, String diplomaPicture,
                                                   String qualificationsPicture, String content, RequestCallBack requestCallBack) {
        // Carries the same picture fields as registration, but the user is identified by token
        // rather than by phone.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("picJust", picJust);
        params.put("picBack", picBack);
        params.put("diplomaPicture", diplomaPicture);
        params.put("qualificationsPicture", qualificationsPicture);
        params.put("content", content);
        RequestUtil.post(activity, HttpUrl.URL_SETTING_USER_ID_CARD, params, requestCallBack);
    }

    /**
     * 修改密码
     */
    public static void passwordEdit(Activity activity, String userAccessToken, String oldPwd,
                                    String pwd, String rePwd, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("oldPwd", oldPwd);
        params.put("pwd", pwd);
        params.put("rePwd", rePwd);
        RequestUtil.post(activity, HttpUrl.URL_PASSWORD_Edit, params, requestCallBack);
    }

    /**
     * 联系我们
     */
    public static void contactUs(Activity activity, String userAccessToken, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        RequestUtil.post(activity, HttpUrl.URL_CONTACT_US, params, requestCallBack);
    }


    /**
     * 订单研究计划列表
     */
    public static void orderResearcher(Activity activity, String userAccessToken, String id, String type, String page, RequestCallBack requestCallBack) {
        // Both overloads are named orderResearcher: this one lists plans for an order id and type,
        // using selectPageSize and the caller's page, while the boolean-first overload saves a
        // plan.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("type", type);
        params.put("page", page);
        params.put("pageSize", String.valueOf(selectPageSize));
        RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR, params, requestCallBack);
    }

    /**
     * 制定或修改计划，id 为 "0" 时新建
     */
    public static void orderResearcher(Activity activity, boolean exist, String userAccessToken, String orderId, String id, String content,
                                       String purpose, String evaluator, String business, String indicator, String evaluation, String inventory,
                                       String date, String time, String needData, String totalExtraction, String extractionRatio, String takeInventory,
                                       RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("orderId", orderId);
        params.put("purpose", purpose);
        params.put("evaluator", evaluator);
        params.put("business", business);
        params.put("indicator", indicator);
        params.put("content", content);

        params.put("evaluation", evaluation);
        params.put("inventory", inventory);
        params.put("date", date);
        params.put("time", time);
        // needData must be non-null; every fullwidth number sign U+FF03 in it becomes an ASCII
        // '#', so a value with U+FF03 between A and B is sent as A#B.
        params.put("needData", needData.replace("\uff03", "#"));
        // The three extraction fields are sent only when exist is true; when it is false they are
        // left out of the map entirely rather than sent empty, and those arguments are ignored.
        if (exist) {
            params.put("totalExtraction", totalExtraction);
            params.put("extractionRatio", extractionRatio);
            params.put("takeInventory", takeInventory);
        }

        // The literal "0" means a new plan: no id key is sent and the add address is used; any
        // other id is put in the map and goes to the edit address. id must be non-null, because
        // equals is called on it.
        if (id.equals("0")) {
            RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR_ADD, params, requestCallBack);//制定计划
        } else {
            params.put("id", id);
            RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR_EDIT, params, requestCallBack);//修改计划
        }
    }

    /**
     * 添加或编辑任务跟进
     */
    public static void orderTaskFollow(Activity activity, String userAccessToken, String planId, String trackId, List<ImageBean> sample,
                                       String dataInfo, String analysisResult, List<ShareholderBean> shareholders, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("planId", planId);
        params.put("sample", StringUtil.ImageListToString(sample));
        params.put("dataInfo", dataInfo);
        params.put("analysisResult", analysisResult);
        // The shareholder list is turned into one string by StringUtil.ListToString and sent under
        // the key data.
        params.put("data", StringUtil.ListToString(shareholders));
        // An empty trackId means add; otherwise it is sent as orderPlanTrackId to the edit
        // address. trackId must be non-null, and unlike orderResearcher the test is emptiness, not
        // "0".
        if (trackId.isEmpty()) {
            RequestUtil.post(activity, HttpUrl.URL_ORDER_TASK_FOLLOW_ADD, params, requestCallBack);//添加
        } else {
            params.put("orderPlanTrackId", trackId);
            RequestUtil.post(activity, HttpUrl.URL_ORDER_TASK_FOLLOW_Edit, params, requestCallBack);//编辑
        }
    }

    /**
     * 任务跟进详情
     */
    public static void orderTaskFollowDetail(Activity activity, String userAccessToken, String planId, RequestCallBack requestCallBack) {
        // The follow-up detail is looked up by planId, not by a track id.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("planId", planId);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_TASK_FOLLOW_DETAIL, params, requestCallBack);
    }

    /**
     * 订单研究计划详情
     */
    public static void orderResearcherDetail(Activity activity, String userAccessToken, String id, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR_DETAIL, params, requestCallBack);
    }

    /**
     * 整改列表
     */
    public static void orderModified(Activity activity, String userAccessToken, String id, String type, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("type", type);
        // Page is fixed at 1, so together with selectPageSize this call cannot reach entries
        // beyond the first 50.
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(selectPageSize));
        RequestUtil.post(activity, HttpUrl.URL_ORDER_MODIFIED, params, requestCallBack);
    }

    /**
     * 整改详情
     */
    public static void orderModifiedDetail(Activity activity, String userAccessToken, String id, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_MODIFIED_DETAIL, params, requestCallBack);
    }

    /**
     * 整改取消
     */
    public static void orderModifiedCancel(Activity activity, String userAccessToken, String id, String content, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("content", content);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_MODIFIED_CANCEL, params, requestCallBack);
    }

    /**
     * 整改审核，type 为 "1" 时附带 content
     */
    public static void orderModifiedAudit(Activity activity, String userAccessToken, String id, String type, String content, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("type", type);
        // type must be non-null; content is attached only when type is exactly "1", so for any
        // other value the content argument is dropped.
        if (type.equals("1")) {
            params.put("content", content);
        }
        RequestUtil.post(activity, HttpUrl.URL_ORDER_MODIFIED_AUDIT, params, requestCallBack);
    }

    /**
     * 上传图片（压缩）
     */
    public static void upImage(Activity activity, String userAccessToken, String path, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        List<File> files = new ArrayList<>();
        // The file handed to post is whatever BitmapUtil.compressImage returns for path, given the
        // current time in milliseconds as its name argument; upImageNo sends the file at path
        // without this step.
        files.add(BitmapUtil.compressImage(path, String.valueOf(System.currentTimeMillis())));
        RequestUtil.post(activity, HttpUrl.URL_UP_IMAGE, params, files, requestCallBack);
    }

    /**
     * 上传图片 原图
     */
    public static void upImageNo(Activity activity, String userAccessToken, String path, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        List<File> files = new ArrayList<>();
        // Wraps path in a File as it is, without compression; whether the file exists is not
        // checked here.
        files.add(new File(path));
        RequestUtil.post(activity, HttpUrl.URL_UP_IMAGE, params, files, requestCallBack);
    }

    /**
     * 计划下拉列表
     */
    public static void orderResearDown(Activity activity, String userAccessToken, String orderId, RequestCallBack requestCallBack) {
        // Fetches the plan drop-down for one order, keyed by orderId rather than id.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("orderId", orderId);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR_DOWN, params, requestCallBack);
    }

    /**
     * 研究员反馈
     */
    public static void orderFeedback(Activity activity, String userAccessToken, String type, String id, RequestCallBack requestCallBack) {
        // Takes type before id, the reverse of orderFeedbackList; both are Strings, so the
        // compiler will not catch a swap.
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("type", type);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR_FEEDBACK, params, requestCallBack);
    }

    /**
     * 反馈列表
     */
    public static void orderFeedbackList(Activity activity, String userAccessToken, String id, String type, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("id", id);
        params.put("type", type);
        // No page key is sent and pageSize is fixed at "10000", so the whole history is requested
        // as one page instead of being paged by the caller.
        params.put("pageSize", "10000");
        RequestUtil.post(activity, HttpUrl.URL_ORDER_FEEDBACK_LIST, params, requestCallBack);
    }


    /**
     * Adds or updates a rectification plan at the single address URL_ORDER_MODIFIED_ADD; exists
     * decides only whether id is included, unlike orderResearcher, which switches between add and
     * edit addresses.
     */
    public static void orderModifiedSave(Activity activity, boolean exists, String userAccessToken, String id, String orderId, String purpose,
                                         String content, String matter, String startTime, String endTime, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("orderId", orderId); //订单id
        params.put("purpose", purpose);
        params.put("content", content);
        params.put("matter", matter);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        if (exists) {
            params.put("id", id);
        }
        RequestUtil.post(activity, HttpUrl.URL_ORDER_MODIFIED_ADD, params, requestCallBack);
    }


    /**
     * Sets a plan's data status, posting status and id to URL_ORDER_RESEAR_DATA, whose path is
     * spelled order_Plan.
     */
    public static void orderResearData(Activity activity, String userAccessToken, String id, String status, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("status", status);
        params.put("id", id);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_RESEAR_DATA, params, requestCallBack);
    }


    /**
     * Saves an order's receipt files: the image list is joined into the path field and posted to
     * the update-receipts address, while getOrderListCorrelation with type 8 fetches the saved
     * list.
     */
    public static void orderSaveReceipt(Activity activity, String userAccessToken, String id, List<ImageBean> paths, RequestCallBack requestCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userAccessToken", userAccessToken);
        params.put("path", StringUtil.ImageListToString(paths));
        params.put("id", id);
        RequestUtil.post(activity, HttpUrl.URL_ORDER_UPDATE_RECEIPT, params, requestCallBack);
    }

}
