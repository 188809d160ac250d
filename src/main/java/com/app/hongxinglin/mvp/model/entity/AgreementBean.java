/*
 * Holds one agreement's text, the result type of PersonModel.getAgreement.
 */
package com.app.hongxinglin.mvp.model.entity;

public class AgreementBean {
    private String descs;

    public String getDescs() {
        return descs;
    }
}
