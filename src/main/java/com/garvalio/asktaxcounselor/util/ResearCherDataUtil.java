package com.garvalio.asktaxcounselor.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed option lists. Each getter builds a new ArrayList on every call, so a caller may change its
 * copy without affecting what later calls return.
 */
public class ResearCherDataUtil {
    public static List<String> getSubject() {
        List<String> subject = new ArrayList<>();
        subject.add("老板");
        subject.add("财务");
        subject.add("会计");
        subject.add("合伙人");
        return subject;
    }

    public static List<String> getBusiness() {
        List<String> business = new ArrayList<>();
        business.add("公司整体管理");
        business.add("税务问题咨询");
        business.add("财务报表核对");
        return business;
    }

    public static List<String> getMatter() {
        List<String> matter = new ArrayList<>();
        matter.add("企业业务模式");
        matter.add("企业战略模式");
        matter.add("企业机构建设");
        return matter;
    }

    /**
     * Shares two labels with getMatter but in another order, so positions do not line up between
     * the two lists.
     */
    public static List<String> getIndex() {
        List<String> getIndex = new ArrayList<>();
        getIndex.add("企业战略规则");
        getIndex.add("企业业务模式");
        getIndex.add("企业机构建设");
        return getIndex;
    }

    public static List<String> getAssess() {
        List<String> getAssess = new ArrayList<>();
        getAssess.add("访谈观察");
        getAssess.add("电话沟通");
        getAssess.add("会议沟通");
        return getAssess;
    }

    public static List<String> getCheck() {
        List<String> getCheck = new ArrayList<>();
        getCheck.add("抽取样本");
        getCheck.add("全面盘点");
        getCheck.add("不适用");
        return getCheck;
    }

    public static List<String> getLay() {
        List<String> getLay = new ArrayList<>();
        getLay.add("纳税评估");
        getLay.add("税务稽查");
        getLay.add("辅导限制");
        getLay.add("补罚税款");
        getLay.add("查封扣押");
        getLay.add("税务诉讼");
        getLay.add("其他影响");
        return getLay;
    }

    /**
     * Entries run from least to most likely. Adjacent bands share boundary values, e.g. 50%
     * appears in both the second and third labels.
     */
    public static List<String> getDegree() {
        List<String> getDegree = new ArrayList<>();
        getDegree.add("几乎不可能(发生概率小于20%)");
        getDegree.add("不太可能(发生概率介于20%-50%)");
        getDegree.add("可能(发生概率介于50%-70%)");
        getDegree.add("基本确定(发生概率介于70%-90%)");
        getDegree.add("确定(发生概率大于90%)");
        return getDegree;
    }

}
