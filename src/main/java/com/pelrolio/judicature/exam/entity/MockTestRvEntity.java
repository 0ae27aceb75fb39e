/*
 * Carries two lists plus a name and a type. list holds ListBean items, each a title with a
 * DataBean of code and qway. list2 holds ListBean2 items with an id, a name, a permission, and
 * start and end dates. Every member exposes getters only, so the lists stay null unless filled
 * from outside these classes.
 */
package com.pelrolio.judicature.exam.entity;

import java.util.ArrayList;

public class MockTestRvEntity {
    private ArrayList<ListBean> list;
    private ArrayList<ListBean2> list2;
    private String name;
    private String type;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public ArrayList<ListBean2> getList2() {
        return list2;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public static class ListBean {
        /**
         * Declared as ListBean.DataBean, which names the same nested class as plain DataBean would
         * from inside ListBean.
         */
        private ListBean.DataBean data;
        private String title;

        public ListBean.DataBean getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public static class DataBean {
            private String code;
            private String qway;

            public String getCode() {
                return code;
            }

            public String getQway() {
                return qway;
            }
        }
    }

    public static class ListBean2 {
        private String endDate;
        private String id;
        private String name;
        private String permission;
        private String startDate;

        public String getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPermission() {
            return permission;
        }

        public String getStartDate() {
            return startDate;
        }
    }
}
