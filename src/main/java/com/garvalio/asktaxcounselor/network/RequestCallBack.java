package com.garvalio.asktaxcounselor.network;

/* 回调接口 */
public interface RequestCallBack {

    /**
     * 无网络
     *
     * @param message 提示
     */
    void noNetwork(String message);

    /**
     * 请求失败
     *
     * @param code    错误码
     * @param message 提示
     */
    void error(int code, String message);

    /**
     * 请求成功
     *
     * @param code     状态码
     * @param response 返回内容
     */
    void response(int code, String response);
}
