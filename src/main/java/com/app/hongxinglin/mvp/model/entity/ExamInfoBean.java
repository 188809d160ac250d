/*
 * Describes one exam: its length, question count, image, name, end time, taker count, score,
 * description, remaining time, a publish status, the course it belongs to and an attempt record.
 * Every field is read-only. It is Serializable, so it can travel whole inside
 * CurriculumContentsBean.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class ExamInfoBean implements Serializable {
    private int examTimeLong;
    private int subjectNumber;
    /**
     * curriculumInfo points to a CurriculumInfosBean whose contents can list this exam again, so
     * walking these links from here can loop.
     */
    private CurriculumInfosBean curriculumInfo;
    private int id;
    private String examImg;
    private String paperEndTime;
    private String examName;
    private int examUserNumber;
    private int examScore;
    private String examDescs;
    /**
     * examSurplusTime is a long, while examTimeLong is an int, so the two must not be mixed
     * without a cast.
     */
    private long examSurplusTime;
    private int fabuStatus;
    /**
     * examDetailsTo is null on a fresh instance, so check it before reading its counters.
     */
    private ExamDetailsToBean examDetailsTo;

    public int getExamTimeLong() {
        return examTimeLong;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public CurriculumInfosBean getCurriculumInfo() {
        return curriculumInfo;
    }

    public int getId() {
        return id;
    }

    public String getExamImg() {
        return examImg;
    }

    public String getPaperEndTime() {
        return paperEndTime;
    }

    public String getExamName() {
        return examName;
    }

    public int getExamUserNumber() {
        return examUserNumber;
    }

    public int getExamScore() {
        return examScore;
    }

    public String getExamDescs() {
        return examDescs;
    }

    public long getExamSurplusTime() {
        return examSurplusTime;
    }

    public int getFabuStatus() {
        return fabuStatus;
    }

    public ExamDetailsToBean getExamDetailsTo() {
        return examDetailsTo;
    }

    /**
     * Nested attempt counters: tries used, whether any try was made, and a make-up exam count.
     * They are read-only and are 0 or false on a fresh instance.
     */
    public static class ExamDetailsToBean implements Serializable {
        private int userTryNumber;
        private boolean haveTry;
        private int makeUpExamNumber;

        public int getUserTryNumber() {
            return userTryNumber;
        }

        public boolean isHaveTry() {
            return haveTry;
        }

        public int getMakeUpExamNumber() {
            return makeUpExamNumber;
        }
    }
}
