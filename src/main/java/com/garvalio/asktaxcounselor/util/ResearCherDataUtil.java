/*
 * Supplies fixed lists of Chinese option labels, one method per category. Each call builds a new
 * mutable ArrayList, so a caller may change the result without affecting later calls.
 */
package com.garvalio.asktaxcounselor.util;

import java.util.ArrayList;
import java.util.List;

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
     * Shares two labels with getMatter but at different positions, so the same index picks
     * different items in the two lists.
     */
    public static List<String> getIndex() {
        List<String> index = new ArrayList<>();
        index.add("企业战略规则");
        index.add("企业业务模式");
        index.add("企业机构建设");
        return index;
    }

    public static List<String> getAssess() {
        List<String> assess = new ArrayList<>();
        assess.add("访谈观察");
        assess.add("电话沟通");
        assess.add("会议沟通");
        return assess;
    }

    public static List<String> getCheck() {
        List<String> check = new ArrayList<>();
        check.add("抽取样本");
        check.add("全面盘点");
        check.add("不适用");
        return check;
    }

    public static List<String> getLay() {
        List<String> lay = new ArrayList<>();
        lay.add("纳税评估");
        lay.add("税务稽查");
        lay.add("辅导限制");
        lay.add("补罚税款");
        lay.add("查封扣押");
        lay.add("税务诉讼");
        lay.add("其他影响");
        return lay;
    }

    /**
     * Five likelihood levels, each with its probability band, ordered from least to most probable,
     * so a higher index means a likelier outcome.
     */
    public static List<String> getDegree() {
        List<String> degree = new ArrayList<>();
        degree.add("几乎不可能(发生概率小于20%)");
        degree.add("不太可能(发生概率介于20%-50%)");
        degree.add("可能(发生概率介于50%-70%)");
        degree.add("基本确定(发生概率介于70%-90%)");
        degree.add("确定(发生概率大于90%)");
        return degree;
    }

}
