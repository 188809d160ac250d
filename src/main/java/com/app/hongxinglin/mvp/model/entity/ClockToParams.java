package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/** Body of a new or edited clock-in: id is the entry when editing, 0 for a new one. */
public class ClockToParams {
    public int id;
    public int baseInfoId;
    public int themeId;
    public String curriculumCode;
    public String logContent;
    public List<String> praiseList;
    public String logPravideo;
    public String coverUrl;
    /** "y-m-d" of a made-up day, empty for today. */
    public String punchTime;
}
