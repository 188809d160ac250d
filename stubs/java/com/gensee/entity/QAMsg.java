// Stand-in for the Gensee live SDK (com.gensee.entity.QAMsg).
package com.gensee.entity;

/** One question of a live room's Q&A, with its answer if any; times in ms from the room start. */
public class QAMsg {
    private String questOwnerName;
    private String question;
    private long questTimgstamp;
    private String answerOwner;
    private String answer;
    private long answerTimestamp;

    public String getQuestOwnerName() {
        return questOwnerName;
    }

    public String getQuestion() {
        return question;
    }

    public long getQuestTimgstamp() {
        return questTimgstamp;
    }

    public String getAnswerOwner() {
        return answerOwner;
    }

    public String getAnswer() {
        return answer;
    }

    public long getAnswerTimestamp() {
        return answerTimestamp;
    }
}
