/*
 * Event payload that passes a StudyRecordParams object along the recordStudy channel.
 */
package app.event;

import com.app.hongxinglin.mvp.model.entity.StudyRecordParams;

/**
 * @description : 传递学习记录的参数封装
 */
public class StudyRecordEvent {

    public StudyRecordParams params;

    public StudyRecordEvent(StudyRecordParams params){
        this.params = params;
    }

}
