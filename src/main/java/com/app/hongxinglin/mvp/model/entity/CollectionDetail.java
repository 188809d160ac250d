/*
 * A form to fill for a course: its items, an open flag, and the contact name and course code that
 * a caller sets before sending it.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class CollectionDetail {
    /** The form's id; sent back with the filled form. */
    private int id;
    private String contactName;
    private String curriculumCode;
    private List<CollectionItem> items;
    private int isOpen;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public List<CollectionItem> getItems() {
        return items;
    }

    /**
     * Despite its name, isOpen returns the raw int rather than a boolean, so compare it with a
     * value instead of using it as a flag.
     */
    public int isOpen() {
        return isOpen;
    }
}
