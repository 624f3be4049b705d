/*
 * Wraps the filter options returned in one response. data holds a subject list and a zone list of
 * FileterBean, plus a grade list whose GradeBean entries each carry their own id and name and a
 * nested FileterBean list. That nesting makes grade a two-level choice.
 */
package com.galraro.homework.model;

import com.galraro.comm.model.BBObject;

import java.util.List;

public class SectionBean extends BBObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list stays null until its setter runs, so readers have to handle null as well as empty.
     */
    public static class DataBean {

        private List<FileterBean> subject;
        private List<FileterBean> zone;
        private List<GradeBean> grade;

        public List<FileterBean> getSubject() {
            return subject;
        }

        public List<FileterBean> getZone() {
            return zone;
        }

        public List<GradeBean> getGrade() {
            return grade;
        }

        public void setSubject(List<FileterBean> subject) {
            this.subject = subject;
        }

        public void setZone(List<FileterBean> zone) {
            this.zone = zone;
        }

        public void setGrade(List<GradeBean> grade) {
            this.grade = grade;
        }

        /**
         * One grade group: id and name label the group, and list holds the FileterBean options
         * under it.
         */
        public static class GradeBean {
            private String id;
            private String name;
            private List<FileterBean> list;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<FileterBean> getList() {
                return list;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setList(List<FileterBean> list) {
                this.list = list;
            }
        }
    }
}
