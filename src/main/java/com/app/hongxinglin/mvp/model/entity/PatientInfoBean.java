/*
 * Serializable patient record. Name, birthday, sex, occupation, province, city, area, age and
 * ageString are read-only; id, check and first can be set. sex and age are ints and birthday and
 * ageString are strings, and nothing here derives one from another.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class PatientInfoBean implements Serializable {
    private String patientName;
    private String birthday;
    /**
     * An int code; nothing here names its values.
     */
    private int sex;
    private String occupation;
    private String province;
    private String city;
    private String area;
    private int id;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;
    /**
     * age and ageString are stored separately, so they can disagree, and nothing here recomputes
     * either from birthday.
     */
    private int age;
    private String ageString;
    /**
     * Starts null; setFirst is its only writer here.
     */
    private String first;

    public String getPatientName() {
        return patientName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getAge() {
        return age;
    }

    public String getAgeString() {
        return ageString;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
