package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;

/** The state an exam row shows: not started, ended, taken or open. */
final class ExamRowState {
    private ExamRowState() {
    }

    static String state(ExamInfoBean exam) {
        if (exam.getExamSurplusTime() > 0) return "未开始";
        if (exam.getExamDetailsTo() != null && exam.getExamDetailsTo().getUserTryNumber() > 0) return "已参加";
        if (exam.getFabuStatus() == 4) return "已结束";
        return "去考试";
    }
}
