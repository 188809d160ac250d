package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

/** The kinds of feedback a user may choose from. */
public class IssueOptionBean {
    private List<String> feedBackTypes;

    public List<String> getFeedBackTypes() {
        return feedBackTypes;
    }
}
