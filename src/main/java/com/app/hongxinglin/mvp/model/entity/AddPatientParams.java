/*
 * Carries one patient's details as the body for addPatient; it has setters and no getters, so the
 * caller fills it field by field.
 */
package com.app.hongxinglin.mvp.model.entity;

/** A patient as sent to add (no id) or change (its id); sex 0 man, 1 woman; birthday yyyy-MM-dd. */
public class AddPatientParams {
    /**
     * Boxed, so it stays null until setId is called.
     */
    private Integer id;
    private String patientName;
    private String birthday;
    /**
     * A primitive int, so a patient whose sex was never set goes out as 0.
     */
    private int sex;
    private String occupation;
    /**
     * The place is held as three separate strings, province, city and area, with no check between
     * them.
     */
    private String province;
    private String city;
    private String area;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
