package com.app.hongxinglin.mvp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MassageParams implements Serializable {
    public int patientId;
    public String studyCode;
    public int massageTypeId;
    /** The ticked symptoms and the options picked for the picture and choice questions of step 2. */
    public List<Integer> symptomIds = new ArrayList<>();
    public List<Integer> optionIds = new ArrayList<>();
}
