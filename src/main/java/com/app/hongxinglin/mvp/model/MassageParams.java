package com.app.hongxinglin.mvp.model;

import java.io.Serializable;

public class MassageParams implements Serializable {
    public int patientId;
    public String studyCode;
    public int massageTypeId;
}
