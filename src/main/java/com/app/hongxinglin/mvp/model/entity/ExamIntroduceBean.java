/*
 * Pairs an exam's ExamInfoBean with one ExamStudySubmitBean result. It is Serializable, so both
 * travel together as one object.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class ExamIntroduceBean implements Serializable {
    private ExamInfoBean examInfo;
    /**
     * examStudySubmit is the only field with a setter, so a caller can attach or clear the result.
     * It is null on a fresh instance.
     */
    private ExamStudySubmitBean examStudySubmit;

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public ExamStudySubmitBean getExamStudySubmit() {
        return examStudySubmit;
    }

    public void setExamStudySubmit(ExamStudySubmitBean examStudySubmit) {
        this.examStudySubmit = examStudySubmit;
    }

    /**
     * A nested result record with the time used, score, right count, date, head image and nick
     * name. Every field is read-only, and examUseTime is text rather than a number.
     */
    public static class ExamStudySubmitBean implements Serializable {
        private String examUseTime;
        private int examFraction;
        private int rightNumber;
        private String createDate;
        private String headImg;
        private String nickName;

        public String getExamUseTime() {
            return examUseTime;
        }

        public int getExamFraction() {
            return examFraction;
        }

        public int getRightNumber() {
            return rightNumber;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
