/*
 * Holds the options a research plan form offers: a list of needed-document names and a list of
 * selectable rows, each row holding three names. Neither list has a default, so each is null when
 * the response lacks it, and no type here implements Serializable.
 */
package com.garvalio.asktaxcounselor.bean;

import java.util.List;

/**
 * Options for the research plan form (select/planSelect): the needed documents and the
 * selectable assessment rows.
 */
public class ResearCherAddBean {

    private List<NeedBean> need;
    private List<SelectBean> select;

    public List<NeedBean> getNeed() {
        return need;
    }

    public void setNeed(List<NeedBean> need) {
        this.need = need;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    /**
     * Wraps a single name string, and the list holds one entry per needed document.
     */
    public static class NeedBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * maname is the assessment matter, mbname the business, mmname the assessment method.
     */
    public static class SelectBean {

        /**
         * The three names of a row arrive together but are kept as separate strings, with no link
         * between them enforced here.
         */
        private String maname;
        private String mbname;
        private String mmname;

        public String getManame() {
            return maname;
        }

        public void setManame(String maname) {
            this.maname = maname;
        }

        public String getMbname() {
            return mbname;
        }

        public void setMbname(String mbname) {
            this.mbname = mbname;
        }

        public String getMmname() {
            return mmname;
        }

        public void setMmname(String mmname) {
            this.mmname = mmname;
        }
    }
}
