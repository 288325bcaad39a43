/*
 * Pairs a survey's id and title with the time it was handed out, as one serializable list entry.
 */
package whut.d9lab.survey.entity;

import java.io.Serializable;

/**
 * 问卷列表中的一项：分配给用户的问卷和发布时间
 */
public class SurveyEntity implements Serializable {
    private Questionnaire questionnaire;
    private long createTime;

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(Questionnaire questionnaire) {
        this.questionnaire = questionnaire;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /** 问卷 */
    public static class Questionnaire implements Serializable {
        /**
         * Questionnaire implements Serializable as well, because serializing a SurveyEntity also
         * writes this nested object.
         */
        private int id;
        private String title;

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
    }
}
