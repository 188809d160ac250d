/*
 * One category node of a tree: children holds sub-categories of the same type, so nesting can go
 * to any depth. id, typeName and checked can be changed through setters, while children and
 * typeExplain are read-only here.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ClassifyDataBean {
    private int id;
    private String typeName;
    /**
     * False by default, so a freshly read category starts unchecked.
     */
    private boolean checked;
    /**
     * Not set here, so it is null unless filled; code walking the tree must check before
     * iterating.
     */
    private List<ClassifyDataBean> children;
    private String typeExplain;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ClassifyDataBean> getChildren() {
        return children;
    }

    public String getTypeExplain() {
        return typeExplain;
    }
}
